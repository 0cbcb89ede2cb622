/*
 * Maps three layout resources to their data binding classes. A static table turns each layout
 * resource id into a small case number. b looks up that number, checks the view's tag against the
 * layout's expected marker string, reads the layout's views from an index-addressed array and
 * builds the binding. The binding is then stored on the view under the data binding key.
 * collectDependencies names one further mapper to consult for layouts outside this table.
 */
package com.bf.coinchecker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import bindings.FragmentSurveyBinding;
import bindings.ItemSurveyEditBinding;
import bindings.LayoutZoomBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because the lookup answers 0 for an unknown id, and 0 is treated as no
   * match.
   */
  private static final int LAYOUT_FRAGMENTSURVEY = 1;

  private static final int LAYOUT_ITEMSURVEYEDIT = 2;

  private static final int LAYOUT_LAYOUTZOOM = 3;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for an absent key, so an id not put
   * below leads b to return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_edit, LAYOUT_ITEMSURVEYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zoom, LAYOUT_LAYOUTZOOM);
  }

  /**
   * Lists one other mapper, from the data binding base adapters library, to be consulted alongside
   * this one; the list is built fresh on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an unknown layout id. Throws RuntimeException for an untagged view and
   * IllegalArgumentException when the tag is not the layout's marker. For example,
   * item_survey_edit maps to case 2 and needs the tag "layout/item_survey_edit_0".
   */
  @Override
  public final ViewDataBinding b(int internalId, View view) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            // Eleven slots, indices 0 to 10. Index 0 is cast to ConstraintLayout and the rest are
            // passed to the constructor by fixed index, so a slot holding a different view type
            // fails with ClassCastException.
            Object[] bindings = new Object[11];
            ViewDataBinding.F(view, bindings, FragmentSurveyBinding.viewsWithIds, true);
            MaterialButton button = (MaterialButton) bindings[10];
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[6];
            TextView textView9 = (TextView) bindings[9];
            TextView textView1 = (TextView) bindings[1];
            FragmentSurveyBinding binding = new FragmentSurveyBinding(view, button, progressIndicator,
                textView3, textView7, textView5, recyclerView, shimmerLayout, textView9);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Storing the binding under the data binding key lets later lookups on this view find
            // it without building a new one.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Marks every binding dirty and schedules a rebind.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYEDIT: {
          if ("layout/item_survey_edit_0".equals(tag)) {
            // Five slots: a CardView at index 0, then the content layout, text view, edit text and
            // image view at 1 to 4. They are passed to the constructor in a different order than
            // their indices.
            Object[] bindings = new Object[5];
            ViewDataBinding.F(view, bindings, ItemSurveyEditBinding.viewsWithIds, true);
            ImageView imageView = (ImageView) bindings[4];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            AppCompatEditText editText = (AppCompatEditText) bindings[3];
            TextView textView = (TextView) bindings[2];
            ItemSurveyEditBinding binding = new ItemSurveyEditBinding(view, imageView, contentLayout, editText, textView);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Marks every binding dirty and schedules a rebind.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_survey_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZOOM: {
          if ("layout/layout_zoom_0".equals(tag)) {
            // This layout needs no view array; the binding is built from the view alone, without
            // the tag reset and rebind steps of the other two cases.
            return new LayoutZoomBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_zoom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, since every matched case either returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int internalId) {
    // An empty array gives null before any lookup; otherwise only the first view's tag is checked,
    // and a known layout with an untagged first view throws.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
