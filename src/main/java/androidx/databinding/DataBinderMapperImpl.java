package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper, binding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new binding.DataBinderMapperImpl());
  }
}
