package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of the app detail's layout (fragment_app_detail), as AppDetailFragment builds it. */
public final class AppDetailBinding {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final MaterialButton protectButton;
    public final MaterialButton uninstallButton;
    public final LinearLayout activeSection;
    public final AppCompatImageView appIcon;
    public final LinearLayout inactiveSection;
    public final MaterialCardView permissionsCard;
    public final RecyclerView activeList;
    public final RecyclerView inactiveList;
    public final TextView appName;
    public final TextView packageNameText;
    public final TextView installDate;
    public final TextView updateDate;
    public final TextView versionText;

    public AppDetailBinding(ConstraintLayout root, MaterialButton actionButton, MaterialButton protectButton,
            MaterialButton uninstallButton, LinearLayout activeSection, AppCompatImageView appIcon,
            LinearLayout inactiveSection, MaterialCardView permissionsCard, RecyclerView activeList,
            RecyclerView inactiveList, TextView appName, TextView packageNameText, TextView installDate,
            TextView updateDate, TextView versionText) {
        this.root = root;
        this.actionButton = actionButton;
        this.protectButton = protectButton;
        this.uninstallButton = uninstallButton;
        this.activeSection = activeSection;
        this.appIcon = appIcon;
        this.inactiveSection = inactiveSection;
        this.permissionsCard = permissionsCard;
        this.activeList = activeList;
        this.inactiveList = inactiveList;
        this.appName = appName;
        this.packageNameText = packageNameText;
        this.installDate = installDate;
        this.updateDate = updateDate;
        this.versionText = versionText;
    }
}
