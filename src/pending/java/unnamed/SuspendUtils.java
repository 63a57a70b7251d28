/*
 * Static helpers with no shared state: awaiting a task from a coroutine, looking up columns of a
 * SQL statement, and reading a string from a segmented buffer. Others parse a compact signature
 * string, run a statement, encode strings and scramble a hash. await routes every throwable
 * through rethrow so checked exceptions pass through unchanged. The class also serves as a
 * LogSanitizer whose now reads the wall clock.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SuspendUtils implements LogSanitizer
{
	/**
	 * A finished task answers at once: its exception is thrown, a cancelled task throws
	 * CancellationException, and otherwise its result is returned. An unfinished task suspends the
	 * caller through a cancellable continuation that a completion listener resumes.
	 */
	public static final Object await(PendingTask completionStage, AwaitCheckForUpdateContinuation awaitcontinuation)
	{
		try {
			if (completionStage.isComplete())
			{
				Exception e = completionStage.getException();
				if (e != null) throw e;

				if (completionStage.isCanceled())
					throw new CancellationException("Task " + completionStage + " was cancelled normally.");

				return completionStage.getResult();
			}

			var cancellableContinuationImpl = new CancellableContinuation<>(1, CoroutineIntrinsics.intercepted(awaitcontinuation));
			cancellableContinuationImpl.initCancellability();

			completionStage.addOnCompleteListener(TaskExecutors.DEFAULT, new ValueHolder3(19, cancellableContinuationImpl));

			var result = cancellableContinuationImpl.getResult();
			var coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

			return result;
		} catch (Throwable error) { throw rethrow(error); }
	}

	public static final String emptyRangeMessage(Number from, Number to)
	{
		return "Random range is empty: [" + from + ", " + to + ").";
	}


	/**
	 * Linear, case-sensitive scan; with duplicate names the first index wins, and -1 means absent.
	 */
	public static final int getColumnIndex(SqlStatement sqLiteStatement, String name)
	{
		sqLiteStatement.getClass();

		if (sqLiteStatement instanceof SqlStatementWrapper)
		{
			throw null;
		}

		for (int columnCount = sqLiteStatement.getColumnCount(), i = 0; i < columnCount; i++)
		{
			if (name.equals(sqLiteStatement.getColumnName(i)))
				return i;
		}

		return -1;
	}

	/**
	 * Reads {@code byteCount} bytes from the buffer and returns them as a string.
	 */
	public static final String readString(SourceBuffer source, long byteCount)
	{
		if (byteCount == 0L) return "";

		BufferSegment head = source.head;
		if (head != null)
		{
			// Fast path: when the first segment holds all requested bytes, they are decoded in
			// place and then skipped, so 4 bytes from a 10-byte head decode pos to pos+4.
			// Otherwise the bytes are first gathered into one array.
			if (head.size() >= byteCount)
			{
				String str = EmojiTextUtils.decodeString(head.data, head.pos, Math.min(head.limit, ((int) byteCount) + head.pos));
				source.skip(byteCount);
				return str;
			}

			byte[] bufferedBytes = ComposeKeyProvider.readByteArray(source, (int) byteCount);
			return EmojiTextUtils.decodeString(bufferedBytes, 0, bufferedBytes.length);
		}

		CoroutineStateErrors.fail("Unreacheable");
		return null;
	}

	public static final int getColumnIndexOrThrow(SqlStatement sqLiteStatement, String name)
	{
		sqLiteStatement.getClass();

		int ret = ColumnIndexLookup.indexOf(sqLiteStatement, name);
		if (ret >= 0)
			return ret;

		// On a miss, every column name is collected so the failure message can list them.
		int columnCount = sqLiteStatement.getColumnCount();

		var sb = new ArrayList<>(columnCount);

		for (int i = 0; i < columnCount; i++)
			sb.add(sqLiteStatement.getColumnName(i));

		CoroutineStateErrors.failConcat("Column '", name, "' does not exist. Available columns: [", CollectionUtils2.joinToString(sb, null, null, null, null, 63), 93);

		return 0;
	}

	public static final boolean hasSemanticsFlag(SemanticsNodeHandle receiver)
	{
		var  semanticsConfiguration = receiver.getConfiguration();
		SemanticsKey<Unit> value = SemanticsKeys.MARKER;
		// True only when the node's configuration holds the marker key.
		return semanticsConfiguration.c.b(value);
	}

	/**
	 * Parses a signature string into a {@link ParsedSignature}.
	 */
	public static final ParsedSignature parseSignature(String signature)
	{
		// Reads left to right with one shared position: an optional header, then letter-plus-paren
		// sections, then source locations up to ':', then a class name and an optional '#'
		// variable name.
		var parser = new SignatureReader(signature);
		boolean isOuter = false;
		String id = null;

		// A leading C marks an outer entry; an optional second C follows, then an optional
		// parenthesised id.
		if (parser.isAt('C'))
		{
			parser.position++;
			isOuter = true;

			if (parser.isAt('C')) parser.position++;
			if (parser.isAt('('))
			{
				parser.position++;
				id = parser.readUntil(")");
				parser.checkTerminator();
				parser.position++;
			}
		}

		List argumentTypes = EmptyAnnotations.INSTANCE;
		while (true)
		{
			// A section is a letter followed by '('
			if (parser.position < signature.length() - 1 && Character.isLetter(signature.charAt(parser.position)) && signature.charAt(parser.position + 1) == '(')
			{
				char type = signature.charAt(parser.position);
				// An N section lists names, each optionally followed by ':' and a class; each
				// entry adds a parameter whose index is its position in the list.
				if (type == 'N')
				{
					parser.position += 2; // Skip the letter and '('
					argumentTypes = new ArrayList<ParameterInfo>();

					while (!parser.isAtEnd() && !parser.isAt(')'))
					{
						parser.readUntil(":,)");
						if (parser.isAt(':'))
						{
							parser.position++;
							String className = parser.readUntil(",)");

							// "c#" shorthand for the androidx.compose package; the result is not kept
							int index = StringUtils.indexOf(className, "c#", 0, false, 2);
							if (index >= 0) StringUtils.replaceRange(className, "androidx.compose.", index, index + 2);

						}

						int size = argumentTypes.size();
						argumentTypes.add(new ParameterInfo(size));

						if (parser.isAt(',')) parser.position++;
					}

					parser.checkTerminator();
					parser.position++; // Skip the termination token

					continue;
				}

				// A P section mixes numeric indices with '!' runs, so P(!2,3) yields indices 0, 1,
				// 3 and P(!,3) yields 0, 1, 2, 3.
				if (type == 'P')
				{
					parser.position += 2; // Skip the letter and '('
					argumentTypes = new ArrayList<ParameterInfo>();
					var objectVarArg = false;

					while (!parser.isAtEnd() && !parser.isAt(')'))
					{
						if (parser.isAt('!'))
						{
							parser.position ++;

							String index = parser.readUntil("!,)");
							if (index.length() == 0)
								objectVarArg = true;
							else
							{
								// Adds indexInt parameters at the lowest indices not already in
								// the list: !2 on an empty list adds 0 and 1.
								for (int indexInt = Integer.parseInt(index), i = 0; indexInt > 0; i++)
								{
									int size = argumentTypes.size();
									boolean cont = false;
									for (int j = 0; j < size; j++)
									{
										if (((ParameterInfo) argumentTypes.get(j)).index == i)
										{
											cont = true;
											break;
										}
									}
									if (cont) continue;

									argumentTypes.add(new ParameterInfo(i));
									indexInt --;
								}
							}
						}
						else
						{
							int paramOffset = parser.readIntUntil("!:,)");
							if (parser.isAt(':'))
							{
								parser.position++;
								String className = parser.readUntil("!,)");

								// "c#" shorthand for the androidx.compose package; the result is not kept
								int index = StringUtils.indexOf(className, "c#", 0, false, 2);
								if (index >= 0) StringUtils.replaceRange(className, "androidx.compose.", index, index + 2);
							}

							if (objectVarArg)
							{
								// Fill descriptors at indices not touched by the index lists.
								for (int i = 0; i < paramOffset; i++)
								{
									int size = argumentTypes.size();
									boolean cont = false;
									for (int j = 0; j < size; j++)
									{
										if (((ParameterInfo) argumentTypes.get(j)).index == i)
										{
											cont = true;
											break;
										}
									}
									if (!cont) argumentTypes.add(new ParameterInfo(i));
								}

								objectVarArg = false;
							}
							argumentTypes.add(new ParameterInfo(paramOffset));
						}
						if (parser.isAt(',')) parser.position++;
					}
					parser.checkTerminator();
					parser.position++; // Skip the termination token
					continue;
				}

				// Skip any other section, keeping track of nested parentheses
				parser.position += 2;

				// Any other letter section is skipped; depth counts nested parentheses so only the
				// matching ')' ends it, and end of input is an error.
				for (int depth = 0; depth > 0 || !parser.isAt(')'); )
				{
					if (parser.isAtEnd())
					{
						parser.error("unexpected end");
						throw null;
					}

					if (parser.isAt('(')) depth ++;
					else if (parser.isAt(')')) depth --;

					parser.position ++;
				}

				parser.checkTerminator();
				parser.position++; // Skip the termination token
				continue;
			}

			break;
		}

		List returnTypeDescriptors = EmptyAnnotations.INSTANCE;
		// A ':' right away means there is no location list.
		if (parser.isAt(':')) parser.position++;
		else
		{
			var items = new ArrayList<SourceLocation>();
			while (!parser.isAtEnd() && !parser.isAt(':'))
			{
				if (parser.isAt('*')) parser.position ++;

				// Each location is line@offset with an optional L length, and a '*' prefix is
				// skipped. The stored line is one more than written, so 12@34L5 stores 13, while
				// an entry starting with '@' stores -1.
				int line = !parser.isAt('@') ? parser.readIntUntil("@") + 1 : -1;
				parser.position += 1;

				parser.readIntUntil("L,:");
				if (parser.isAt('L'))
				{
					parser.position ++;
					parser.readIntUntil(",:");
				}

				items.add(new SourceLocation(line));

				if (parser.isAt(',')) parser.position ++;
			}

			parser.position++;
			returnTypeDescriptors = items;
		}

		String className = parser.readUntil("#");

		if (className.length() <= 0) className = null;

		String variableName = null;
		if (parser.isAt('#')) variableName = signature.substring(++parser.position, signature.length());

		return new ParsedSignature(isOuter, id, className, argumentTypes, variableName, returnTypeDescriptors);
	}

	public static final Object execute(SqlDatabase database, String sql, StatementBlock bindBlock, SuspendContinuation function1)
	{
		database.getClass();
		sql.getClass();
		// Statement work runs in a task bound to the caller's coroutine context, and its return
		// value is passed back unchanged.
		Object result = new ExecuteStatementTask(database, bindBlock, sql, function1.getContext()).run(function1);
		return result;
	}

	@Override
	public long now()
	{
		return System.currentTimeMillis();
	}

	public static final byte[] toBytes(String str, Charset charset)
	{
		str.getClass();
		charset.getClass();

		// The default charset uses String.getBytes; any other charset goes through a fresh encoder
		// over the whole string.
		if (charset.equals(KnownCharsets.DEFAULT))
		{
			byte[] bytes = str.getBytes(KnownCharsets.DEFAULT);
			bytes.getClass();
			return bytes;
		}

		return EncoderUtils.encode(charset.newEncoder(), str, 0, str.length());
	}

	/**
	 * Type erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
	 * unchanged without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

	public static int scrambleHash(int hash)
	{
		// Multiply, rotate left by 15, then multiply again; int overflow wraps, so every input
		// maps to some int.
		int k = hash * -862048943;
		int k2 = Integer.rotateLeft(k, 15);
		return k2 * 461845907;
	}
}
