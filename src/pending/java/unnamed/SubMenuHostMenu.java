/*
 * A menu that creates each submenu by adding an ordinary item and attaching an i63 submenu to that
 * item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class SubMenuHostMenu extends androidx.appcompat.view.menu.f {
    public SubMenuHostMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {

        androidx.appcompat.view.menu.h item = this.a(group, id, categoryOrder, title);
        androidx.appcompat.view.menu.m subMenu = new i63(a, this, item);
        // The item's o field is set to the submenu, and the item's e value becomes the submenu's
        // header title.
        item.o = subMenu;
        subMenu.setHeaderTitle(item.e);
        return subMenu;
    }
}
