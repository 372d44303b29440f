package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, which the data-binding compiler would generate: it merges
 * the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.net.evdavan.DataBinderMapperImpl());
  }
}
