package app.json;

import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import api.ObjectAdapter;
import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Handles the top-level Data of ImagingResultDetailsQuery: one field, read and written through
 * ResultAdapter.
 */
public final class ImagingResultDetailQueryAdapter implements JsonAdapter {
  public static final ImagingResultDetailQueryAdapter INSTANCE = new ImagingResultDetailQueryAdapter();

  /**
   * This name and the one written in toJson must match for the output to read back.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getImagingResultDetail");

  private ImagingResultDetailQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    ImagingResultDetailsQuery.Data value = (ImagingResultDetailsQuery.Data) object;
    writer.name("getImagingResultDetail");
    ObjectAdapter getImagingResultDetailAdapter
        = BuiltInAdapters.objectAdapter(ResultAdapter.INSTANCE);
    // The value goes to the object adapter without a null check.
    getImagingResultDetailAdapter.toJson(writer, scope, value.imagingResultDetail);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    ImagingResultDetailsQuery.GetImagingResultDetail imagingResultDetail = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          imagingResultDetail = (ImagingResultDetailsQuery.GetImagingResultDetail)
              BuiltInAdapters.objectAdapter(ResultAdapter.INSTANCE).fromJson(reader, scope);
          break;
        default:
          // If getImagingResultDetail never appeared, Data is built with null.
          return new ImagingResultDetailsQuery.Data(imagingResultDetail);
      }
    }
  }
}
