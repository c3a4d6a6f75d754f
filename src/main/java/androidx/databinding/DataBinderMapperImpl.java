package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the data binding mappers of the modules
 * whose layouts the built program inflates.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdetia.biker.DataBinderMapperImpl());
  }
}
