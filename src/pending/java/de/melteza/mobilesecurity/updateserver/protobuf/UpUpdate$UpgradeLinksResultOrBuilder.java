/*
 * Declares the read-only view of an upgrade-links result: the error code with its presence check,
 * plus indexed and whole-list access to the links.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpUpdate$UpgradeLinksResultOrBuilder extends MessageLiteOrBuilder {
   int getError();

   UpUpdate$UpgradeLink getUpgradeLinks(int index);

   int getUpgradeLinksCount();

   List<UpUpdate$UpgradeLink> getUpgradeLinksList();

   boolean hasError();
}
