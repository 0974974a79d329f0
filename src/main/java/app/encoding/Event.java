/*
 * Immutable value that pairs a required payload with a priority. Equality and hash use both
 * fields, and toString prints code as null.
 */
package app.encoding;

public final class Event {
	public Event( Object payload, EventPriority priority) {
		if (payload == null) {
			throw new NullPointerException("Null payload");
		} else {
			this.payload = payload;
			this.priority = priority;
		}
	}

	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof Event)) {
			return false;
		} else {
			Event event = (Event) other;
			event.getClass();
			return !this.payload.equals(event.payload)
					|| !this.priority.equals(event.priority) ? false : true;
		}
	}

	public final int hashCode() {
		// Seeds with 1000003 squared, which wraps in int arithmetic, then XORs in the payload
		// hash, multiplies by 1000003 and XORs in the priority hash.
		return (((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode());
	}

	public final String toString() {
		return "Event{code=null, payload=" + this.payload + ", priority="
				+ this.priority + "}";
	}

	public final Object payload;
	public final EventPriority priority;

}
