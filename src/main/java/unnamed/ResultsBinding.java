package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

/**
 * Binding for the fragment_results layout that both results screens show (InfectionListFragment,
 * IgnoreListFragment): the title, the last scan's summary card, the list and its placeholder.
 */
public final class ResultsBinding {
  @NonNull
  public final CoordinatorLayout root;
  @NonNull
  public final MaterialTextView title;
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final MaterialTextView countText;
  @NonNull
  public final MaterialTextView scanTypeText;
  @NonNull
  public final MaterialTextView dateText;
  @NonNull
  public final MaterialTextView timeText;
  @NonNull
  public final MaterialTextView firstCountText;
  @NonNull
  public final MaterialTextView secondCountText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final LinearLayout placeholder;

  private ResultsBinding(@NonNull CoordinatorLayout root, @NonNull MaterialTextView title,
      @NonNull MaterialCardView card, @NonNull MaterialTextView countText,
      @NonNull MaterialTextView scanTypeText, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView timeText, @NonNull MaterialTextView firstCountText,
      @NonNull MaterialTextView secondCountText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout placeholder) {
    this.root = root;
    this.title = title;
    this.card = card;
    this.countText = countText;
    this.scanTypeText = scanTypeText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
    this.recyclerView = recyclerView;
    this.placeholder = placeholder;
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    return bind(root);
  }

  @NonNull
  public static ResultsBinding bind(@NonNull View root) {
    int id = R.id.results_title;
    MaterialTextView title = ViewLookup.findChildViewById(root, id);
    if (title != null) {
      id = R.id.results_card;
      MaterialCardView card = ViewLookup.findChildViewById(root, id);
      if (card != null) {
        id = R.id.results_count;
        MaterialTextView countText = ViewLookup.findChildViewById(root, id);
        if (countText != null) {
          id = R.id.results_scan_type;
          MaterialTextView scanTypeText = ViewLookup.findChildViewById(root, id);
          if (scanTypeText != null) {
            id = R.id.results_date;
            MaterialTextView dateText = ViewLookup.findChildViewById(root, id);
            if (dateText != null) {
              id = R.id.results_time;
              MaterialTextView timeText = ViewLookup.findChildViewById(root, id);
              if (timeText != null) {
                id = R.id.results_first_count;
                MaterialTextView firstCountText = ViewLookup.findChildViewById(root, id);
                if (firstCountText != null) {
                  id = R.id.results_second_count;
                  MaterialTextView secondCountText = ViewLookup.findChildViewById(root, id);
                  if (secondCountText != null) {
                    id = R.id.results_list;
                    RecyclerView recyclerView = ViewLookup.findChildViewById(root, id);
                    if (recyclerView != null) {
                      id = R.id.results_placeholder;
                      LinearLayout placeholder = ViewLookup.findChildViewById(root, id);
                      if (placeholder != null) {
                        return new ResultsBinding((CoordinatorLayout) root, title, card, countText,
                            scanTypeText, dateText, timeText, firstCountText, secondCountText,
                            recyclerView, placeholder);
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
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
