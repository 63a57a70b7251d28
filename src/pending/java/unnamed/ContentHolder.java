/*
 * Modifier node whose value is always EmptyResult.INSTANCE; viewModel is held but not read here.
 */
package unnamed;

public final class ContentHolder extends ModifierNodes.ModifierNode implements ResultSource {
    public CallbackDispatcher viewModel;

    @Override
    public final Object getValue() {
        return EmptyResult.INSTANCE;
    }
}
