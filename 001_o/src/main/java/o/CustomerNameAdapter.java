/*
 * Exposes a customer name source's availability as a boolean check by delegating each call to that
 * source.
 */
package o;

final class CustomerNameAdapter implements BooleanCheck {
	final CustomerNameSource customerName;

	@Override
	public final boolean check() {
		return this.customerName.isAvailable();
	}

	CustomerNameAdapter(final CustomerNameSource customerName) {
		this.customerName = customerName;
	}
}
