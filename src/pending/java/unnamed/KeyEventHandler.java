/*
 * Adds two KeyEvent hooks, a preview one and a main one, each answering with a boolean.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * 按键事件处理接口。
 * */
public interface KeyEventHandler extends ModifierElement {
    boolean onKeyPreview(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);

}
