package app.encoding;

public final class Encoding {
	public final String name;

	public Encoding(String name) {
		// Rejecting null here means equals and hashCode never see a null name.
		if (name == null) {
			throw new NullPointerException("name is null");
		} else {
			this.name = name;
		}
	}

	public final boolean equals(Object object) {
		// Check for reference equality
		if (this == object) {
			return true;
		}

		// Check type equality
		if (!(object instanceof Encoding)) {
			return false;
		}

		// Cast and compare name
		Encoding other = (Encoding) object;
		return this.name.equals(other.name);
	}

	public final int hashCode() {
		// Simple hash code combining with a constant (1000003 is a prime number)
		return 1000003 ^ this.name.hashCode();
	}

	public final String toString() {
		// The name is wrapped in quotes, so an empty name prints as two quote marks.
		return "Encoding{name=\"" + this.name + "\"}";
	}
}
