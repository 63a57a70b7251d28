package unnamed;

public final class TokenSplitter
{
	/**
	 * Trims the range [i, limit) and hands it to the handler: as a bare name when
	 * j is -1, otherwise split at j into a name and a value.
	 */
	public static final void splitPair(ParametersBuilder handler, String str, int i, int j, int limit)
	{
		// With j equal to -1 the whole range is one bare name; a range that is empty or all
		// whitespace adds nothing.
		if (j == -1)
		{
			int start = trimStartIndex(i, str, limit);
			int end   = trimEndIndex(start, str, limit);
			if (end > start)
				handler.appendAll(str.substring(start, end), EmptyAnnotations.INSTANCE);
		}
		else
		{
			int start1 = trimStartIndex(i, str, j);
			int end    = trimEndIndex(start1, str, j);

			// A blank name drops the pair, value included; a value that trims to empty is still
			// passed as an empty string.
			if (end > start1)
			{
				String s = str.substring(start1, end);

				int startValue = trimStartIndex(j + 1, str, limit);
				int endValue   = trimEndIndex(startValue, str, limit);

				handler.append(s, str.substring(startValue, endValue));
			}
		}
	}

	/**
	 * Moves end back past trailing whitespace but never below start, so the result stays within
	 * [start, end].
	 */
	public static final int trimEndIndex(int start, String source, int end)
	{
		while ((end > start) && SharedHelpers.isWhitespaceOrSpace(source.charAt(end - 1)))
			end--;
		return end;
	}

	public static final int trimStartIndex(int start, String source, int end)
	{
		while ((start < end) && SharedHelpers.isWhitespaceOrSpace(source.charAt(start)))
			start ++;
		return start;
	}
}
