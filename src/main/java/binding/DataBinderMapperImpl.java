package binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import jp.calvaza.android.R;

/**
 * Maps the app's only data-binding layout, activity_member_list, to its binding
 * ActivityModalBindingImpl. The layout's root carries the tag "layout/activity_member_list_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ACTIVITY_MEMBER_LIST = "layout/activity_member_list_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids are not constants here, so they are compared one by one.
    if (layoutId == R.layout.activity_member_list) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_ACTIVITY_MEMBER_LIST.equals(tag)) {
        return new ActivityModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_ACTIVITY_MEMBER_LIST.equals(tag)) {
      return R.layout.activity_member_list;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only BR id is 0, "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
