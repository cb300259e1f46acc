/*
 * Adds the app package's generated binding mapper to the merged DataBinding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotra.movie72.DataBinderMapperImpl());
  }
}
