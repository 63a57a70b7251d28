/*
 * Builds two shared RecordFactory objects at class load, each from 0 and a ConstantSupplier that
 * differs only in its argument, 23 or 24.
 */
package unnamed;

public final class ConverterConstants {
	public static final RecordFactory FIRST_CONVERTER;
	public static final RecordFactory SECOND_CONVERTER;

	static {
		ConstantSupplier supplier = new ConstantSupplier(23);
		FIRST_CONVERTER = new RecordFactory(0, supplier);
		supplier = new ConstantSupplier(24);
		SECOND_CONVERTER = new RecordFactory(0, supplier);
	}
}
