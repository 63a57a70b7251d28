/*
 * Accessibility helpers that read properties from a semantics node's configuration map. They
 * report whether the node is enabled, whether it has toggle or selection state, a state
 * description built from toggle, selection, progress and empty-editable-text properties, its first
 * text, and whether it counts as unlabeled. isUnlabeled combines the other checks, and
 * hasNoMergedAncestor walks up the layout tree checking ancestor configurations.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.Collection;
import java.util.List;

public final class SemanticsUtilsKt {
	public static final boolean isEnabled(SemanticsTreeNode semanticsNode) {
		// The node counts as enabled when the disabled key is absent; its value is never read.
		return !semanticsNode.getConfiguration().c.containsKey(SemanticsKeys.disabled);
	}

	/**
	 * True when a toggle state is set, or when a selected flag exists and the role is absent or
	 * not 4. A selected flag alone with role 4 gives false.
	 */
	public static final boolean hasToggleState(SemanticsTreeNode semanticsNode) {
		ToggleState toggleState = (ToggleState) semanticsNode.config.c.get(SemanticsKeys.toggleState);

		PropertyMap properties = semanticsNode.config.c;
		RoleValue role = (RoleValue) properties.get(SemanticsKeys.role);

		boolean hasState = toggleState != null;
		Boolean isSelected = (Boolean) properties.get(SemanticsKeys.selected);

		if (isSelected != null && (role == null || role.value != 4)) {
			hasState = true;
		}

		return hasState;
	}

	public static final String getStateDescriptionText(SemanticsTreeNode semanticsNode, Resources resources) {
		PropertyMap properties = semanticsNode.config.c;
		// An explicit state description is kept, and later sources fill state only while it is
		// still null, so the order is toggle, then selection, then progress.
		Object state = properties.get(SemanticsKeys.stateDescription);
		String emptyText = null;
		ToggleState toggleState = (ToggleState) properties.get(SemanticsKeys.toggleState);
		RoleValue role = (RoleValue) properties.get(SemanticsKeys.role);
		if (toggleState != null) {
			switch (toggleState) {
				case On:
					// On and Off text applies only to role 2, while Indeterminate text below
					// applies to any role.
					if (role != null && role.value == 2 && state == null) {
						state = resources.getString(2132018359);
					}
					break;
				case Off:
					if (role != null && role.value == 2 && state == null) {
						state = resources.getString(2132018358);
					}
					break;
				case Indeterminate:
					if (state == null) {
						state = resources.getString(2132017574);
					}
					break;
				default:
					ComposeHelpers.noWhenBranchMatched();
					return null;
			}
		}

		Boolean isEnabled = (Boolean) properties.get(SemanticsKeys.selected);
		if (isEnabled != null) {
			boolean booleanValue = isEnabled;
			if ((role == null || role.value != 4) && state == null) {
				if (booleanValue) {
					state = resources.getString(2132018210);
				} else {
					state = resources.getString(2132017910);
				}
			}
		}

		ProgressRange range = (ProgressRange) properties.get(SemanticsKeys.progressRange);
		if (range != null) {
			if (range != ProgressRange.INDETERMINATE) {
				if (state == null) {
					float start = ((Number) range.bounds.getStart()).floatValue();
					float end = ((Number) range.bounds.getEndInclusive()).floatValue();
					float f;
					// A zero-width range yields 0 rather than dividing by zero, and the fraction
					// is then clamped to 0..1.
					if (end - start == 0.0F) {
						f = 0.0F;
					} else {
						f = (range.current - start) / (end - start);
					}
					if (f < 0.0F) {
						f = 0.0F;
					}
					if (f > 1.0F) {
						f = 1.0F;
					}
					// Only an exact 0 or 1 gives 0 or 100, and anything between is rounded and
					// kept within 1..99. For example, 0.004 rounds to 0 but reports 1, and 0.996
					// rounds to 100 but reports 99.
					state = resources.getString(2132018381,
							Integer.valueOf(f == 0.0F ? 0 : f == 1.0F ? 100 : IntRangeFactory.coerceIn(Math.round(f * 100.0F), 1, 99)));
				}
			} else if (state == null) {
				state = resources.getString(2132017573);
			}
		}

		SemanticsKey<RichText> editableTextKey = SemanticsKeys.editableText;
		// An editable-text property replaces everything computed above. The result is the
		// empty-text string when a node rebuilt with flag true from the same parts has no content
		// description, text or editable text, and null otherwise.
		if (properties.containsKey(editableTextKey)) {
			PropertyMap unmergedConfig = new SemanticsTreeNode(semanticsNode.outerNode, true, semanticsNode.layoutNode, semanticsNode.config).getConfiguration().c;
			Collection contentDescription = (Collection) unmergedConfig.get(SemanticsKeys.contentDescription);
			if (contentDescription == null || contentDescription.isEmpty()) {
				Collection text = (Collection) unmergedConfig.get(SemanticsKeys.text);
				if (text == null || text.isEmpty()) {
					CharSequence editableText = (CharSequence) unmergedConfig.get(editableTextKey);
					if (editableText == null || editableText.length() == 0) {
						emptyText = resources.getString(2132018357);
					}
				}
			}
			state = emptyText;
		}
		return (String) state;
	}

	public static final RichText getFirstTextNode(SemanticsTreeNode semanticsNode) {
		RichText firstTextNode = (RichText) semanticsNode.config.c.get(SemanticsKeys.editableText);
		List texts = (List) semanticsNode.config.c.get(SemanticsKeys.text);
		RichText firstText = null;
		if (texts != null) {
			firstText = (RichText) CollectionUtils.firstOrNull(texts);
		}
		// Editable text takes precedence over the first entry of the text list; the result is null
		// when neither exists.
		return firstTextNode != null ? firstTextNode : firstText;
	}

	public static final boolean isUnlabeled(SemanticsTreeNode semanticsNode, Resources resources) {
		// A hidden node is never unlabeled. A node whose config.o is set returns true without the
		// label checks.
		if (!SemanticsChecks.isHidden(semanticsNode)) {
			SemanticsConfiguration config = semanticsNode.config;
			if (!config.o) {
				List contentDescription = (List) config.c.get(SemanticsKeys.contentDescription);
				// Because && binds tighter than ||, the node is unlabeled only when it has some
				// description, text, state or toggle and hasNoMergedAncestor holds.
				if ((contentDescription != null ? (String) CollectionUtils.firstOrNull(contentDescription) : null) == null
						&& getFirstTextNode(semanticsNode) == null
						&& getStateDescriptionText(semanticsNode, resources) == null
						&& !hasToggleState(semanticsNode)
						|| !hasNoMergedAncestor(semanticsNode)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public static final boolean hasNoMergedAncestor(SemanticsTreeNode semanticsNode) {
		if (!semanticsNode.isExcluded()) {
			// Returns false for an excluded node, or when any child from childrenOf(4, ...) fails
			// hasSemanticsFlag. Only then does the parent walk below decide the result.
			List children = SemanticsTreeNode.childrenOf(4, semanticsNode);
			int size = children.size();
			for (int i = 0; i < size; i++) {
				if (!SuspendUtils.hasSemanticsFlag((SemanticsTreeNode) children.get(i))) {
					return false;
				}
			}

			// Walk up to the first ancestor whose configuration merges its descendants.
			androidx.compose.ui.node.e ancestor = semanticsNode.layoutNode.K();
			while (ancestor != null) {
				SemanticsConfiguration configuration = ancestor.w();
				if (configuration != null && configuration.o) {
					break;
				}
				ancestor = ancestor.K();
			}
			return ancestor == null;
		}
		return false;
	}
}
