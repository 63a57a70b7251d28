/*
 * Holds typed references to the five LinearLayout sections and twenty-two TextViews of one layout
 * inflated for DebugSettingsSyncView. inflate builds that layout, adds it to the given view, and
 * then looks up each child by resource ID in a fixed order. The binding is built only when every
 * lookup succeeds. The first lookup that fails ends the chain, and the ID held in i at that point
 * names the missing view in the logged error. In that case callers get null and must check for it
 * before reading any field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.melteza.mobilesecurity.debugmode.business.DebugSettingsSyncView;

public final class DebugSettingsSyncViewBinding {
    /**
     * The section fields are in the order inflate looks them up, and the constructor takes them in
     * the same order, because inflate passes the found views by position.
     */
    public final LinearLayout sectionFirst;
    public final LinearLayout sectionSecond;
    public final LinearLayout sectionThird;
    public final LinearLayout sectionFourth;
    public final LinearLayout sectionFifth;
    /**
     * The labels are numbered in lookup order: labelFirst holds the first TextView found and
     * labelTwentySecond the last. Their names reflect only that position.
     */
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final TextView labelEleventh;
    public final TextView labelTwelfth;
    public final TextView labelThirteenth;
    public final TextView labelFourteenth;
    public final TextView labelFifteenth;
    public final TextView labelSixteenth;
    public final TextView labelSeventeenth;
    public final TextView labelEighteenth;
    public final TextView labelNineteenth;
    public final TextView labelTwentieth;
    public final TextView labelTwentyFirst;
    public final TextView labelTwentySecond;

    /**
     * Copies each argument into the field at the same position and checks nothing itself; the
     * fields are non-null only because inflate passes views it has already null-checked.
     */
    public DebugSettingsSyncViewBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        this.sectionFirst = linearLayout;
        this.sectionSecond = linearLayout2;
        this.sectionThird = linearLayout3;
        this.sectionFourth = linearLayout4;
        this.sectionFifth = linearLayout5;
        this.labelFirst = textView;
        this.labelSecond = textView2;
        this.labelThird = textView3;
        this.labelFourth = textView4;
        this.labelFifth = textView5;
        this.labelSixth = textView6;
        this.labelSeventh = textView7;
        this.labelEighth = textView8;
        this.labelNinth = textView9;
        this.labelTenth = textView10;
        this.labelEleventh = textView11;
        this.labelTwelfth = textView12;
        this.labelThirteenth = textView13;
        this.labelFourteenth = textView14;
        this.labelFifteenth = textView15;
        this.labelSixteenth = textView16;
        this.labelSeventeenth = textView17;
        this.labelEighteenth = textView18;
        this.labelNineteenth = textView19;
        this.labelTwentieth = textView20;
        this.labelTwentyFirst = textView21;
        this.labelTwentySecond = textView22;
    }

    /**
     * debugSettingsSyncView must be non-null: it is the parent that supplies layout parameters
     * during inflation and also the container the new view is added to.
     */
    public static DebugSettingsSyncViewBinding inflate(LayoutInflater layoutInflater, DebugSettingsSyncView debugSettingsSyncView) {
        // Inflates with attachToRoot false and then adds the view explicitly, before any lookup.
        // The view therefore stays attached to debugSettingsSyncView even when a later lookup
        // fails and null is returned.
        View inflate = layoutInflater.inflate(2131558479, debugSettingsSyncView, false);
        debugSettingsSyncView.addView(inflate);
        // i is set to each ID just before that ID is looked up, so after a failed lookup it still
        // holds the missing ID for the error message. For example, if the third section is
        // missing, i is 2131362407 when the chain exits.
        int i = 2131362405;
        // findViewInTree searches the tree under the inflated view. Each result is cast to the
        // widget type its field expects, so a view of another type with a matching ID throws
        // ClassCastException instead of returning null.
        LinearLayout linearLayout = (LinearLayout) EmojiTextUtils.findViewInTree(inflate, 2131362405);
        // Each nested if goes on only when its view was found, so the nesting depth matches the
        // lookup order, sections first and then labels.
        if (linearLayout != null) {
            i = 2131362406;
            LinearLayout linearLayout2 = (LinearLayout) EmojiTextUtils.findViewInTree(inflate, 2131362406);
            if (linearLayout2 != null) {
                i = 2131362407;
                LinearLayout linearLayout3 = (LinearLayout) EmojiTextUtils.findViewInTree(inflate, 2131362407);
                if (linearLayout3 != null) {
                    i = 2131362408;
                    LinearLayout linearLayout4 = (LinearLayout) EmojiTextUtils.findViewInTree(inflate, 2131362408);
                    if (linearLayout4 != null) {
                        i = 2131362409;
                        LinearLayout linearLayout5 = (LinearLayout) EmojiTextUtils.findViewInTree(inflate, 2131362409);
                        if (linearLayout5 != null) {
                            i = 2131362971;
                            // The TextView lookups follow the same pattern. Their IDs are not
                            // consecutive, e.g. 2131362972 is followed by 2131362977, so each ID
                            // is written out instead of being counted up.
                            TextView textView = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362971);
                            if (textView != null) {
                                i = 2131362972;
                                TextView textView2 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362972);
                                if (textView2 != null) {
                                    i = 2131362977;
                                    TextView textView3 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362977);
                                    if (textView3 != null) {
                                        i = 2131362981;
                                        TextView textView4 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362981);
                                        if (textView4 != null) {
                                            i = 2131362983;
                                            TextView textView5 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362983);
                                            if (textView5 != null) {
                                                i = 2131362984;
                                                TextView textView6 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362984);
                                                if (textView6 != null) {
                                                    i = 2131362985;
                                                    TextView textView7 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131362985);
                                                    if (textView7 != null) {
                                                        i = 2131363000;
                                                        TextView textView8 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363000);
                                                        if (textView8 != null) {
                                                            i = 2131363003;
                                                            TextView textView9 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363003);
                                                            if (textView9 != null) {
                                                                i = 2131363004;
                                                                TextView textView10 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363004);
                                                                if (textView10 != null) {
                                                                    i = 2131363006;
                                                                    TextView textView11 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363006);
                                                                    if (textView11 != null) {
                                                                        i = 2131363007;
                                                                        TextView textView12 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363007);
                                                                        if (textView12 != null) {
                                                                            i = 2131363008;
                                                                            TextView textView13 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363008);
                                                                            if (textView13 != null) {
                                                                                i = 2131363020;
                                                                                // Lookup order here matches the field order exactly:
                                                                                // this result becomes labelFourteenth because it is
                                                                                // the fourteenth TextView passed to the constructor.
                                                                                TextView textView14 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363020);
                                                                                if (textView14 != null) {
                                                                                    i = 2131363021;
                                                                                    TextView textView15 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363021);
                                                                                    if (textView15 != null) {
                                                                                        i = 2131363022;
                                                                                        TextView textView16 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363022);
                                                                                        if (textView16 != null) {
                                                                                            i = 2131363023;
                                                                                            TextView textView17 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363023);
                                                                                            if (textView17 != null) {
                                                                                                i = 2131363024;
                                                                                                TextView textView18 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363024);
                                                                                                if (textView18 != null) {
                                                                                                    i = 2131363028;
                                                                                                    TextView textView19 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363028);
                                                                                                    if (textView19 != null) {
                                                                                                        i = 2131363029;
                                                                                                        TextView textView20 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363029);
                                                                                                        if (textView20 != null) {
                                                                                                            i = 2131363030;
                                                                                                            TextView textView21 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363030);
                                                                                                            if (textView21 != null) {
                                                                                                                i = 2131363031;
                                                                                                                TextView textView22 = (TextView) EmojiTextUtils.findViewInTree(inflate, 2131363031);
                                                                                                                if (textView22 != null) {
                                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                                    // inflated layout's root must be of that type or
                                                                                                                    // this line throws.
                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                    // The arguments follow the lookup order exactly.
                                                                                                                    // Since all labels share the TextView type, swapping
                                                                                                                    // two of them would still compile but bind the wrong
                                                                                                                    // widgets.
                                                                                                                    return new DebugSettingsSyncViewBinding(linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any if in the chain fails. getResourceName turns the ID left in i into its
        // resource name for the log line.
        ErrorLog.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // The failure ends in a logged error and a null result instead of an exception, so every
        // caller must null-check what inflate returns.
        return null;
    }
}
