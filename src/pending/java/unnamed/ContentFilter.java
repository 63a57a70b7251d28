package unnamed;

/**
 * A [Filter] that is able to transform the content of a [VfsFile].
 */
public interface ContentFilter extends Filter {

    boolean accepts(VfsFile vfsFile);

    /**
     * Suspending-function form: the result or a suspension marker is returned, and the
     * continuation is resumed on completion.
     */
    Object transform(VfsFile vfsFile, Continuation<? super Unit> continuation);
}
