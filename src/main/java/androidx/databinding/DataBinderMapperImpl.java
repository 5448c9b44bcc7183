package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it adds the mapper of net.cylezo.word.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.cylezo.word.DataBinderMapperImpl());
  }
}
