package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks for every binding: it joins the mappers of the
 * app and of the membership SDK.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalnodex.DataBinderMapperImpl());
        addMapper(new omo.albefen.sdk.DataBinderMapperImpl());
    }
}
