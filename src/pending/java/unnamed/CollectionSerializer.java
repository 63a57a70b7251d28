/*
 * Base serializer for collection-like types that hands every element to one element serializer.
 * Serializing opens a structure on the descriptor, writes elements by index in iterator order and
 * closes the structure. Deserializing passes each decoded element and its index to the subclass's
 * addElement, which builds the collection.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer<Element, Collection, Builder> extends BaseCollectionSerializer<Element, Collection, Builder> {
	public final KSerializer<Element> elementSerializer;

	public CollectionSerializer(KSerializer<Element> kSerializer) {
		this.elementSerializer = kSerializer;
	}

	@Override
	public void readElement(CompositeDecoder compositeDecoder, int i, Object builder) {
		addElement((Builder) builder, i, (Element) compositeDecoder.decodeSerializableElement(getDescriptor(), i, (ValueDeserializer) this.elementSerializer, null));
	}

	public abstract void addElement(Builder builder, int i, Element element);

	@Override
	public void serialize(Encoder encoder, Collection collection) {
		int size = collectionSize(collection);
		ElementDescriptor descriptor = getDescriptor();
		CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		Iterator<Element> iterator = collectionIterator(collection);
		// The loop count comes from collectionSize, so the iterator must yield at least that many
		// elements or next() throws NoSuchElementException.
		for (int i = 0; i < size; i++) {
			compositeEncoder.encodeSerializableElement(getDescriptor(), i, (ValueSerializer) this.elementSerializer, iterator.next());
		}
		compositeEncoder.endStructure(descriptor);
	}
}
