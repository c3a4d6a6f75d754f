package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the data binding mappers of the modules
 * whose layouts the built program inflates, and generation 1's two builds (their screens compile; nothing
 * starts them).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdetia.biker.DataBinderMapperImpl());
    addMapper(new com.valdetia.biker.databinding.Gen1aDataBinderMapperImpl());
    addMapper(new com.valdetia.biker.databinding.Gen1bDataBinderMapperImpl());
  }
}
