/*
 * Turns a layout resource id and its inflated root view into the matching generated binding for
 * the app's data-binding layouts. getDataBinder maps the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 22 and switches on it. It builds the
 * binding only when the root's tag equals that layout's expected string. getLayoutId goes the
 * other way, from a tag string to the R.layout id, and convertBrIdToString turns a BR index into
 * its property name. All tables are filled in static initializers and only read afterwards.
 */
package com.ixrenix.checker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrenix.checker.databinding.*;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * layout/NAME_0, which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTCAMERA = 2;
  private static final int LAYOUT_FRAGMENTCOINDETAIL = 3;
  private static final int LAYOUT_FRAGMENTCOLLECTION = 4;
  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 5;
  private static final int LAYOUT_FRAGMENTEDITNAME = 6;
  private static final int LAYOUT_FRAGMENTHOME = 7;
  private static final int LAYOUT_FRAGMENTINTRO = 8;
  private static final int LAYOUT_FRAGMENTINTROPAGE1 = 9;
  private static final int LAYOUT_FRAGMENTINTROPAGE2 = 10;
  private static final int LAYOUT_FRAGMENTINTROPAGE3 = 11;
  private static final int LAYOUT_FRAGMENTLIBRARY = 12;
  private static final int LAYOUT_FRAGMENTMEMBER = 13;
  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 14;
  private static final int LAYOUT_FRAGMENTMYFAVORITE = 15;
  private static final int LAYOUT_FRAGMENTSETTING = 16;
  private static final int LAYOUT_FRAGMENTSPLASH = 17;
  private static final int LAYOUT_ITEMCOINATTRIBUTE = 18;
  private static final int LAYOUT_ITEMCOINOTHER = 19;
  private static final int LAYOUT_ITEMCOINSEARCH = 20;
  private static final int LAYOUT_ITEMRECENTCOIN = 21;
  private static final int LAYOUT_NAVIGATIONBARDETAIL = 22;

  /**
   * R.layout ids are large and scattered, so a sparse array maps them to the switch's local
   * numbers. The capacity of 22 gives one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Adding a layout needs four entries: a constant, a put here, a case in getDataBinder and a
    // tag in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_coin_detail, LAYOUT_FRAGMENTCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_collection_detail, LAYOUT_FRAGMENTCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_intro_page1, LAYOUT_FRAGMENTINTROPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_intro_page2, LAYOUT_FRAGMENTINTROPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_intro_page3, LAYOUT_FRAGMENTINTROPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_my_favorite, LAYOUT_FRAGMENTMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.item_coin_attribute, LAYOUT_ITEMCOINATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.item_coin_other, LAYOUT_ITEMCOINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.item_coin_search, LAYOUT_ITEMCOINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.item_recent_coin, LAYOUT_ITEMRECENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrenix.checker.R.layout.navigation_bar_detail, LAYOUT_NAVIGATIONBARDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home maps to 7, while an id not in the table maps to 0 and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be on the root view. A null tag throws instead of returning null, because the
      // id already marks this view as one to bind.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against one fixed string, and a mismatch throws. For example, a
      // fragment_home root carrying another layout's tag fails inside case 7.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class built depends on the local number; the tag only gates it.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINDETAIL: {
          if ("layout/fragment_coin_detail_0".equals(tag)) {
            return new FragmentCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
          if ("layout/fragment_collection_detail_0".equals(tag)) {
            return new FragmentCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if ("layout/fragment_edit_name_0".equals(tag)) {
            return new FragmentEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        // equals is called on the string constant, so a tag that is not a String never matches and
        // leads to the throw.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        // Each intro page has its own case and its own binding class.
        case  LAYOUT_FRAGMENTINTROPAGE1: {
          if ("layout/fragment_intro_page1_0".equals(tag)) {
            return new FragmentIntroPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE2: {
          if ("layout/fragment_intro_page2_0".equals(tag)) {
            return new FragmentIntroPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROPAGE3: {
          if ("layout/fragment_intro_page3_0".equals(tag)) {
            return new FragmentIntroPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAVORITE: {
          if ("layout/fragment_my_favorite_0".equals(tag)) {
            return new FragmentMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Item layouts go through the same tag check as the screen layouts.
        case  LAYOUT_ITEMCOINATTRIBUTE: {
          if ("layout/item_coin_attribute_0".equals(tag)) {
            return new ItemCoinAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINOTHER: {
          if ("layout/item_coin_other_0".equals(tag)) {
            return new ItemCoinOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSEARCH: {
          if ("layout/item_coin_search_0".equals(tag)) {
            return new ItemCoinSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTCOIN: {
          if ("layout/item_recent_coin_0".equals(tag)) {
            return new ItemRecentCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_coin is invalid. Received: " + tag);
        }
        // The lookup only yields 1 to 22, and each has a case ending in a return or a throw, so a
        // mapped layout never leaves the switch.
        case  LAYOUT_NAVIGATIONBARDETAIL: {
          if ("layout/navigation_bar_detail_0".equals(tag)) {
            return new NavigationBarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_bar_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root, so there is never more than one root view to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; a mapped layout still needs a tag on its first view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // After the tag check, every input to this form ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_splash_0" gives R.layout.fragment_splash. The Integer is
    // unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An index outside 0 to 5 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested class is initialized on first access, so this table is built on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // _all at 0 is the BR entry used for a change to all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "freeCount");
      sKeys.put(2, "handler");
      sKeys.put(3, "isToCamera");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder. It lives in a nested class, so the map is built
   * on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must equal the string its case in getDataBinder compares against, or the tag
      // found here is rejected there.
      sKeys.put("layout/activity_main_0", com.ixrenix.checker.R.layout.activity_main);
      sKeys.put("layout/fragment_camera_0", com.ixrenix.checker.R.layout.fragment_camera);
      sKeys.put("layout/fragment_coin_detail_0", com.ixrenix.checker.R.layout.fragment_coin_detail);
      sKeys.put("layout/fragment_collection_0", com.ixrenix.checker.R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_detail_0", com.ixrenix.checker.R.layout.fragment_collection_detail);
      sKeys.put("layout/fragment_edit_name_0", com.ixrenix.checker.R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_home_0", com.ixrenix.checker.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", com.ixrenix.checker.R.layout.fragment_intro);
      sKeys.put("layout/fragment_intro_page1_0", com.ixrenix.checker.R.layout.fragment_intro_page1);
      sKeys.put("layout/fragment_intro_page2_0", com.ixrenix.checker.R.layout.fragment_intro_page2);
      sKeys.put("layout/fragment_intro_page3_0", com.ixrenix.checker.R.layout.fragment_intro_page3);
      sKeys.put("layout/fragment_library_0", com.ixrenix.checker.R.layout.fragment_library);
      sKeys.put("layout/fragment_member_0", com.ixrenix.checker.R.layout.fragment_member);
      sKeys.put("layout/fragment_my_collection_0", com.ixrenix.checker.R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_my_favorite_0", com.ixrenix.checker.R.layout.fragment_my_favorite);
      sKeys.put("layout/fragment_setting_0", com.ixrenix.checker.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", com.ixrenix.checker.R.layout.fragment_splash);
      sKeys.put("layout/item_coin_attribute_0", com.ixrenix.checker.R.layout.item_coin_attribute);
      sKeys.put("layout/item_coin_other_0", com.ixrenix.checker.R.layout.item_coin_other);
      sKeys.put("layout/item_coin_search_0", com.ixrenix.checker.R.layout.item_coin_search);
      sKeys.put("layout/item_recent_coin_0", com.ixrenix.checker.R.layout.item_recent_coin);
      sKeys.put("layout/navigation_bar_detail_0", com.ixrenix.checker.R.layout.navigation_bar_detail);
    }
  }
}
