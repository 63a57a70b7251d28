/*
 * A descriptor that adds nothing to DescriptorBase beyond fixing its shape to a serial name plus
 * two element descriptors.
 */
package unnamed;

public final class DescriptorPair extends DescriptorBase {
    public DescriptorPair(String serialName, ElementDescriptor firstDescriptor, ElementDescriptor secondDescriptor) {
        super(serialName, firstDescriptor, secondDescriptor);
    }
}
