/*
 * Supplies the rows of the panic-action list shown by WidgetConfigFragment. It keeps no items of
 * its own: every getCount and getItem call re-reads the actions of the fragment's static
 * panicProfile from the fragment's profilesDb, so notifyDataSetChanged is enough to show database
 * changes. getView reuses or inflates a row, shows the container that matches the action's TYPE,
 * and fills whichever label views the row layout has. It also attaches click and delete listeners
 * that carry the row position.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.callfilter.BlockConfiguration;

public class WidgetConfigFragment$PanicActionListAdapter extends ArrayAdapter<PanicAction> {

    /**
     * Owning fragment, which supplies the database and activity for lookups and receives
     * selectedAction.
     */
    final WidgetConfigFragment fragment;

    public WidgetConfigFragment$PanicActionListAdapter(final WidgetConfigFragment widgetConfigFragment, Context context, int androidLayoutSimpleListItem1) {
        // The layout id is only handed to ArrayAdapter; the overridden getView always inflates its
        // own row layout, so this id is never used for rows.
        super(context, androidLayoutSimpleListItem1);
        fragment = widgetConfigFragment;
    }

    @Override
    public int getCount() {
        // While no profile is loaded the list is empty; otherwise the count is the size of a fresh
        // query by profile id.
        if (WidgetConfigFragment.panicProfile != null) {
            return fragment.profilesDb.getAllPanicActionsById(fragment.getActivity(), WidgetConfigFragment.panicProfile.getId()).size();
        } else {
            return 0;
        }
    }

    @Override
    public PanicAction getItem(int position) {

        if (WidgetConfigFragment.panicProfile != null) {
            // Runs the same query as getCount, so position must stay below the count that call
            // returned.
            return fragment.profilesDb.getAllPanicActionsById(fragment.getActivity(), WidgetConfigFragment.panicProfile.getId()).get(position);
        } else {
            return null;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new row is inflated without a parent only when none is
        // given.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.config_widget_list_item, null);
        }

        PanicAction item = getItem(position);
        // Records the row being drawn as the fragment's selected action, so after a redraw it
        // holds the last row rendered.
        fragment.selectedAction = item;
        if (item != null) {
            // As the flag names give them, TYPE 0 is madation, 1 is alarm, 2 is SMS and 3 is call.
            boolean isCall = item.TYPE == 3;
            boolean isAlarm = item.TYPE == 1;
            boolean isSms = item.TYPE == 2;
            boolean isMadation = item.TYPE == 0;

            TextView smsContainer = (TextView) convertView.findViewById(R.id.sms_container);
            TextView callContainer = (TextView) convertView.findViewById(R.id.call_container);
            TextView alarmContainer = (TextView) convertView.findViewById(R.id.alarm_container);
            TextView madationContainer = (TextView) convertView.findViewById(R.id.madation_container);

            smsContainer.setVisibility(isCall ? View.VISIBLE : View.GONE);
            callContainer.setVisibility(isAlarm ? View.VISIBLE : View.GONE);
            alarmContainer.setVisibility(isSms ? View.VISIBLE : View.GONE);
            madationContainer.setVisibility(isMadation ? View.VISIBLE : View.GONE);

            // The divider hides only for SMS and call rows, and shows for types 0 and 1 and for
            // any other code.
            if (!isSms && !isCall) {
                convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            // A new listener is attached on each bind, so a click stays tied to this row's current
            // position after recycling.
            convertView.setOnClickListener(new ActionItemClickListener(this, position));

            //action view fields
            TextView nameLabel = (TextView) convertView.findViewById(R.id.widget_action_name);
            ImageView delete_icon = (ImageView) convertView.findViewById(R.id.delete_icon);
            TextView contentLabel = (TextView) convertView.findViewById(R.id.content_label);
            TextView headerLabel = (TextView) convertView.findViewById(R.id.header_label);
            TextView contactLabel = (TextView) convertView.findViewById(R.id.contact_label);
            // Each label is optional in the row layout, and the delete icon is wired only when the
            // name label exists.
            if (nameLabel != null) {
                nameLabel.setText(item.getTitle());
                delete_icon.setOnClickListener(new ActionDeleteClickListener(this, position));
            }
            if (contentLabel != null) {
                contentLabel.setText(item.getContent());
            }
            if (contactLabel != null) {
                // Shows the name looked up for the stored number, then a space, then the number
                // itself.
                contactLabel.setText(BlockConfiguration.getNameByPhoneNumber(getContext(), item.getContact())+" "+item.getContact());
            }
            if (headerLabel != null) {
                headerLabel.setText(item.getHeader());
            }
        }
        return convertView;
    }

}
