/*
 * Static helpers that keep no state between calls: rounded-rect radius packing and comparison,
 * URL-encoding a parameter set, reading all lines from a reader, hashing a file with SHA-256, and
 * finding scrollable nodes in a semantics tree. The lifecycle callbacks onStart and onStop do
 * nothing. The reader and file helpers close their source on both success and failure, passing any
 * in-flight throwable to closeFinally so that it is rethrown.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeometryUtils implements StartStopCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    // Builds a rounded rect whose four corners all use the same packed radius.
    public static final RoundedRect createRadii(float topLeft, float topRight, float bottomRight, float bottomLeft, long cornerRadius) {
        // The high 32 bits hold x's float bits and the low 32 bits hold y's; they are split and
        // packed back in the same layout, so all four corners receive the same radius value.
        float x = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float y = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long radius = (long) Float.floatToRawIntBits(x) << 32
                | 0xffffffffL & Float.floatToRawIntBits(y);
        return new RoundedRect(topLeft, topRight, bottomRight, bottomLeft, radius, radius, radius, radius);
    }

    public static final NamedNode createNamedNode(NodeSource source, String name) {
        return new NamedNode(name, source.context);
    }

    // Returns a copy of the parameters with every name and value URL-encoded.
    public static final ParameterSet toHeaderMap(ParameterBuilder parameters) {
        ValuesBuilder builder = new ParameterBuilder(1);
        for (String name : parameters.values.keySet()) {
            Iterable values = parameters.getAll(name);
            if (values == null) {
                // A name with no value list is treated as having none, so it is still appended,
                // with an empty list.
                values = EmptyAnnotations.INSTANCE;
            }
            // Names and values are encoded with different final flags, 15 and 11, so the two are
            // not escaped the same way.
            String encodedName = UrlEncoding.encode(name, 0, 0, 15);
            ArrayList encodedValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values, 10));
            for (String value : (Iterable<String>) values) {
                encodedValues.add(UrlEncoding.encode(value, 0, 0, 11));
            }
            builder.appendAll(encodedName, encodedValues);
        }
        return new ParameterSetImpl(true, builder.values);
    }

    // True when all four corners share one radius whose x and y are equal.
    public static final boolean isUniform(RoundedRect rect) {
        long radius = rect.topLeftRadius;
        // Compares raw bit patterns, so an x of 0.0 and a y of -0.0 count as non-uniform; a value
        // whose high half equals its low half, stored in all four fields, returns true.
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.topRightRadius
                && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    public static final ArrayList readLines(LineNumberReader reader) throws IOException {
        ArrayList lines = new ArrayList<>();
        try {
            // Lines are collected in the order the sequence yields them; the once-constrained
            // sequence can be iterated only a single time.
            for (Iterator iterator = ((OnceSequence) SequenceUtils.constrainOnce(new LineSequence(reader))).iterator(); iterator.hasNext();) {
                String line = (String) iterator.next();
                lines.add(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Closes the reader while the original throwable keeps propagating.
                Closer.closeFinally(reader, e);
            }
        }
        reader.close();
        return lines;
    }

    public static final String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        byte[] buffer = new byte[4096];
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream stream = io.sentry.instrumentation.file.c.a.a(file, new FileInputStream(file));
        try {
            while (true) {
                // Fills up to 4096 bytes per pass, and only the count actually read is fed to the
                // digest, so a short final chunk is hashed correctly.
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closer.closeFinally(stream, e);
            }
        }
        stream.close();
        byte[] hash = digest.digest();
        // The 32-byte digest is turned into one string with an empty separator between the
        // per-byte pieces.
        return ArrayText.joinToString(hash, "", new MaskReplacement(24), 30);
    }

    // Walks the semantics tree and reports every visible, non-empty node that can scroll vertically.
    public static final void collectScrollables(SemanticsTreeNode node, int depth, CandidateVisitor visitor) {
        // An explicit stack replaces recursion for non-scrollable nodes; popping from the end
        // means the last-added sibling is visited first.
        GrowableArray stack = new GrowableArray<>(new SemanticsTreeNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // Pushes the pending child list on top of the stack: first the root's children, later
            // the children of a visible non-scrollable node.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(size - 1);
                boolean invisible = SemanticsUtils.isInvisible(child);
                SemanticsConfiguration config = child.config;
                PropertyMap props = config.c;
                // Invisible or disabled nodes are dropped together with their whole subtree, since
                // their children are never pushed.
                if (!invisible && !props.contains(PropertyKeys.DISABLED)) {
                    NodeCoordinator coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        throw ArrayUtils.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = SharedHelpers.roundToIntRect(SemanticsUtils.boundsInRoot(coordinator, true));
                    // Zero-area bounds after rounding also drop the node and its subtree; for
                    // example, left 10 and right 10 fail the check.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        Object action = config.c.get(ActionKeys.SCROLL_BY);
                        Object range = null;
                        if (action == null) {
                            action = null;
                        }
                        SemanticsAction scrollAction = (SemanticsAction) action;
                        Object rangeValue = props.get(PropertyKeys.SCROLL_RANGE);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        ScrollRange scrollRange = (ScrollRange) range;
                        // A node counts only when it has a scroll-by action and a range whose max
                        // is above zero; a max of 0 leaves nothing to scroll.
                        if (scrollAction != null && scrollRange != null
                                && ((Number) scrollRange.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            visitor.invoke(new ScrollCandidate(child, childDepth, bounds, coordinator));
                            // A reported node's subtree is walked by a recursive call at depth
                            // plus one, so nested scrollables get deeper depths, and continue
                            // skips pushing its children here so they are not visited twice.
                            collectScrollables(child, childDepth, visitor);
                            continue;
                        }
                        // Visible non-scrollable nodes keep the current depth; their children are
                        // pushed by the outer loop after the break.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }
}
