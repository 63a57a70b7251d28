package unnamed;

public final class PromptListenerAdapter extends PromptManager.Listener {
}
