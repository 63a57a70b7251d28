package de.melteza.mobilesecurity.mdm;

/**
 * The shell commands DeviceConditions runs (lost under this name): check_su_binary looks for a
 * su binary on the path, whose presence marks a rooted device.
 */
enum ConnectClickListener
{
    check_su_binary(new String[] { "/system/xbin/which", "su" });

    final String[] commandLine;

    ConnectClickListener(String[] commandLine)
    {
        this.commandLine = commandLine;
    }
}
