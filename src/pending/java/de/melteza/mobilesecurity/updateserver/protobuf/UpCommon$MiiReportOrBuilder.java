/*
 * Read-only view of a report: an optional int32 type with a presence check, and an indexed,
 * countable list of KeyValue entries.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpCommon$MiiReportOrBuilder extends MessageLiteOrBuilder {
    UpCommon$KeyValue getKeyValueList(int index);

    int getKeyValueListCount();

    List<UpCommon$KeyValue> getKeyValueListList();

    int getType();

    boolean hasType();
}
