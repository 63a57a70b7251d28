/*
 * Builds a dialog around a NumberPicker whose positions 0 to 4 show the day labels of
 * DurationOption. onCreateDialog starts from built-in defaults and lets fragment arguments
 * override the range, start position, title and message. It then places the picker in an
 * AlertDialog. The confirm button is handled by a DurationConfirmListener, which receives the
 * fragment, the picker and the starting position; the cancel button only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;

/**
 *  用 NumberPicker 选择持续时间的对话框。
 * */
public class DurationPickerDialogFragment extends DialogFragment {

    /**
     *  回调接口：选择值改变。
     * */
    public interface OnDurationSetListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /**
     * Serves both as the default minimum and as the default starting position, so with no
     * arguments the picker opens on its first label.
     */
    public static final int DEFAULT_VALUE = 0;

    public OnDurationSetListener listener;

    // 定义持续时间选项枚举
    public enum DurationOption {
        /**
         * value is the picker position, displayValue is the label shown there, and
         * actionCenterValue is the day count. For example, position 2 shows "7" and maps to 7.
         */
        ONE_DAY(0, "1", 1),
        THREE_DAYS(1, "3", 3),
        SEVEN_DAYS(2, "7", 7),
        FOURTEEN_DAYS(3, "14", 14),
        THIRTY_DAYS(4, "30", 30);

        private final int value;
        private final String displayValue;
        private final int actionCenterValue;

        DurationOption(int value, String displayValue, int actionCenterValue) {
            this.value = value;
            this.displayValue = displayValue;
            this.actionCenterValue = actionCenterValue;
        }

        public int getValue() {
            return value;
        }

        public static String displayValueOf(DurationOption option) {
            return option.displayValue;
        }
        public int getActionCenterValue() {
            return actionCenterValue;
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // 初始化数字选择器
        NumberPicker numberPicker = new NumberPicker(context);


        // 默认值
        int minValue = DEFAULT_VALUE;
        // The default upper bound 4 matches the five labels, giving positions 0 to 4.
        int maxValue = 4;
        int initialValue = DEFAULT_VALUE;
        String title = "ma3";


        /**
         *  参数存在时从中读取各项值
         */
        BaseBundle args = getArguments();
        String message = "";
        // Without arguments every default is kept. With arguments, each missing key falls back to
        // its default, so a bundle holding only a title still uses the range 0 to 4.
        if (args != null) {
            minValue = args.getInt("minValue", DEFAULT_VALUE);
            maxValue = args.getInt("maxValue", maxValue);
            initialValue = args.getInt("initialValue", DEFAULT_VALUE);
            title = args.getString("title", title);
            message = args.getString("message", "");
        }

        // 设置NumberPicker属性
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        // Min and max are applied before setValue, so the start position is checked against the
        // new range rather than the picker's initial one.
        numberPicker.setValue(initialValue);

        // 设置不可编辑
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // 设置自定义显示值实现 DisplayedValues 允许 NumberPicker 显示自定义的字符串而非默认的数字
        numberPicker.setDisplayedValues(new String[] {
                DurationOption.displayValueOf(DurationOption.ONE_DAY),
                DurationOption.displayValueOf(DurationOption.THREE_DAYS),
                DurationOption.displayValueOf(DurationOption.SEVEN_DAYS),
                DurationOption.displayValueOf(DurationOption.FOURTEEN_DAYS),
                DurationOption.displayValueOf(DurationOption.THIRTY_DAYS)
        });


        // The title and message come from the arguments or the defaults above; an empty message
        // string is passed when none was given.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 对话框参数
        builder.setTitle(title);  // 设置标题
        builder.setMessage(message);

        // 确定按钮
        builder.setPositiveButton(R.string.app_lock_modify, new DurationConfirmListener(this,numberPicker,initialValue));

        // The cancel button only closes the dialog.
        builder.setNegativeButton(R.string.settings_duration_cancel, (dialog, which) -> dialog.dismiss());

        // The picker becomes the dialog's custom view.
        builder.setView(numberPicker);

        // create() builds the dialog without showing it; the DialogFragment displays the returned
        // dialog.
        return builder.create();
    }

}
