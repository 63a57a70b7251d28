/*
 * Builds nested lists, maps and scalars from a streaming JSON reader, using a stack of nodes.
 * readNode pulls one token at a time: openers push a container, names push a JsonName, scalars go
 * through pushValue into the container or pending name on top, and closers call attachPending to
 * move the finished container into its parent. The walk stops once a root value is complete or the
 * document ends, leaving the finished root as the only element of nodes.
 */
package unnamed;

import io.sentry.vendor.gson.stream.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class JsonTreeBuilder {

	/**
	 * Stack of open containers and pending member names, whose last element is the top.
	 */
	public final ArrayList<JsonNode> nodes = new ArrayList<>();

	public final JsonNode peek() {
		ArrayList<JsonNode> arrayList = this.nodes;
		if (arrayList.isEmpty()) {
			return null;
		}
		// The last element of the list, which is the top of the stack.
		return (JsonNode) CoroutineStateErrors.fromEnd(1, arrayList);
	}

	public final void pop() {
		ArrayList<JsonNode> arrayList = this.nodes;
		if (arrayList.isEmpty()) {
			return;
		}
		arrayList.remove(arrayList.size() - 1);
	}

	// Stores a scalar; returns true when it is the whole document.
	public final boolean pushValue(ValueReader valueReader) throws IOException {
		Object obj = valueReader.read();
		if (peek() == null && obj != null) {
			this.nodes.add(new JsonValue(obj));
			return true;
		}
		if (peek() instanceof JsonName) {
			JsonName name = (JsonName) peek();
			pop();
			((JsonObject) peek()).members.put(name.name, obj);
		} else if (peek() instanceof JsonArray) {
			((JsonArray) peek()).values.add(obj);
		}
		return false;
	}

	// Attaches the finished container to its parent; returns true when it is the root.
	public final boolean attachPending() {
		// A single remaining node is the completed root; it stays on the stack so the caller can
		// read it.
		if (this.nodes.size() == 1) {
			return true;
		}
		JsonNode peek = peek();
		pop();
		JsonNode peek2 = peek();
		// A pending name means the container was an object member: the name is popped and the
		// container's live list or map is stored under it.
		if (peek2 instanceof JsonName) {
			JsonName name = (JsonName) peek2;
			pop();
			JsonObject jsonObject = (JsonObject) peek();
			if (name != null && peek != null && jsonObject != null) {
				jsonObject.members.put(name.name, peek.getValue());
			}
		} else if (peek() instanceof JsonArray) {
			JsonArray jsonArray = (JsonArray) peek();
			if (peek != null && jsonArray != null) {
				jsonArray.values.add(peek.getValue());
			}
		}
		return false;
	}

	public final void readNode(FontAwaitContinuation reader) throws IOException {
		JsonReader jsonReader = reader.jsonReader;
		boolean done = false;
		// Reads one token per pass until a root completes or the document ends.
		while (!done) {
		switch (jsonReader.peek()) {
			case BEGIN_ARRAY:
				jsonReader.b();
				this.nodes.add(new JsonArray());
				break;
			case END_ARRAY:
				jsonReader.e();
				done = this.attachPending();
				break;
			case BEGIN_OBJECT:
				reader.beginObject();
				this.nodes.add(new JsonObject());
				break;
			case END_OBJECT:
				reader.endObject();
				done = this.attachPending();
				break;
			case NAME:
				this.nodes.add(new JsonName(jsonReader.w0()));
				break;
			case STRING:
				done = this.pushValue(new TokenValueReader(reader, 0));
				break;
			case NUMBER:
				// Number tokens use a reader built from this builder and the input, unlike the
				// string and boolean readers.
				done = this.pushValue(new TokenValueReader(this, reader));
				break;
			case BOOLEAN:
				done = this.pushValue(new TokenValueReader(reader, 2));
				break;
			case NULL:
				jsonReader.u();
				done = this.pushValue(new Errors(10));
				break;
			case END_DOCUMENT:
				done = true;
				break;
			default:
				break;
		}
		}
	}

	/**
	 * A stack entry whose getValue gives what is stored in the parent: the live list or map for
	 * containers, the name itself, or the scalar.
	 */
	public interface JsonNode {
		Object getValue();
	}

	public static final class JsonArray implements JsonNode {

		public final ArrayList<Object> values = new ArrayList<>();

		@Override
		public final Object getValue() {
			return this.values;
		}
	}

	public static final class JsonObject implements JsonNode {

		public final HashMap<String, Object> members = new HashMap<>();

		@Override
		public final Object getValue() {
			return this.members;
		}
	}

	public static final class JsonName implements JsonNode {

		public final String name;

		public JsonName(String str) {
			this.name = str;
		}

		@Override
		public final Object getValue() {
			return this.name;
		}
	}

	public interface ValueReader {
		Object read() throws IOException;
	}

	public static final class JsonValue implements JsonNode {

		public final Object value;

		public JsonValue(Object obj) {
			this.value = obj;
		}

		@Override
		public final Object getValue() {
			return this.value;
		}
	}
}
