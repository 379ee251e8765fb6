/*
 * Provides one shared Gson instance whose number, boolean and string adapters read loosely typed
 * server JSON without rejecting it: nulls, empty strings, structural tokens and mismatched types
 * read as a default value (0, false or ""), and numeric strings or fractional numbers are coerced.
 * The static fromJson, fromJsonArray and toJson helpers all go through this instance, so every
 * model parsed through them gets the same lenient reading. A deserializer for the CjResult
 * envelope and an MD5-based comparison of JSON strings sit alongside.
 */
package com.teldevel.utils;

import com.teldevel.bean.CjResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.secc.library.android.utils.MD5;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;

public class GsonUtil {
    /**
     * Each factory binds its adapter to both the primitive and the boxed type (String has a single
     * one), so int and Integer fields read the same way; serializeNulls makes toJson write null
     * fields as JSON null instead of omitting them.
     */
    static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatNullAdapter()))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleNullAdapter()))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongNullAdapter()))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntNullAdapter()))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BoolAdapter()))
            .registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringNullAdapter()))
            .serializeNulls()
            .create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Type overload for generic targets, such as a type built with TypeToken, where a Class cannot
     * carry type arguments.
     */
    public static <T> T fromJson(String json, Type clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * The result is returned as ArrayList<T> without a check, so the Type passed must describe an
     * ArrayList of the element type.
     */
    public static <T> ArrayList<T> fromJsonArray(String json, Type clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Reads booleans loosely: literal true and false as they are, the number 1 as true, and a
     * string only when it reads as "true" ignoring case.
     */
    private static class BoolAdapter extends TypeAdapter<Boolean> {

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                // Structural tokens are skipped and read as false.
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_ARRAY:
                case END_OBJECT:
                case END_DOCUMENT:
                case NAME:
                    //将其他类型当成false
                    in.skipValue();
                    return false;
                case NULL:
                    in.nextNull();
                    return false;
                // Strings go through Boolean.parseBoolean: "TRUE" gives true, while "1" or "yes"
                // give false.
                case STRING:
                    try {
                        return Boolean.parseBoolean(in.nextString());
                    } catch (Exception e) {
                        return false;
                    }
                // Only the integer 1 gives true; 0 or 2 give false, and a value nextInt rejects,
                // such as 1.5, also gives false.
                case NUMBER:
                    try {
                        return in.nextInt() == 1;
                    } catch (Exception e) {
                        return false;
                    }
                case BOOLEAN:
                    return in.nextBoolean();
                default:
                    in.skipValue();
                    return false;
            }
        }
    }

    /**
     * A JSON null becomes "" rather than null on read, while write still emits JSON null for a
     * null String.
     */
    private static class StringNullAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_ARRAY:
                case END_OBJECT:
                case END_DOCUMENT:
                case NAME:
                    //将其他类型当成空字符串
                    in.skipValue();
                    return "";
                case NULL:
                    in.nextNull();
                    return "";
                case STRING:
                    return in.nextString();
                // Numbers keep their literal text: 12.50 becomes "12.50".
                case NUMBER:
                    return in.nextString();
                // A boolean becomes its text, so true reads as "true".
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                default:
                    in.skipValue();
                    return "";
            }
        }
    }

    /**
     * Reads longs loosely: booleans and structural tokens become 0, and strings or fractional
     * numbers are converted where they can be.
     */
    private static class LongNullAdapter extends TypeAdapter<Long> {

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_DOCUMENT:
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                // Both true and false read as 0, not as 1 and 0.
                case BOOLEAN:
                    //将Boolean或空当成0
                    in.skipValue();
                    return 0L;
                case NULL:
                    in.nextNull();
                    return 0L;
                // An empty string gives 0; otherwise parseLong is tried first, then BigDecimal for
                // forms like "12.9" or "1e3", truncating toward zero (12.9 gives 12, 1e3 gives
                // 1000), and anything else gives 0.
                case STRING:
                    String s = in.nextString();
                    if (s == null) {
                        return 0L;
                    }
                    if ("".equals(s)) {
                        return 0L;
                    }
                    try {
                        return Long.parseLong(s);
                    } catch (NumberFormatException e) {
                        try {
                            return new BigDecimal(s).longValue();
                        } catch (NumberFormatException e2) {
                            return 0L;
                        }
                    }
                // For a fraction such as 3.7, nextLong throws without consuming the value, so
                // nextString still returns "3.7" and BigDecimal truncates it to 3.
                case NUMBER:
                    try {
                        return in.nextLong();
                    } catch (NumberFormatException e) {
                        return new BigDecimal(in.nextString()).longValue();
                    }
                default:
                    in.skipValue();
                    return 0L;
            }
        }
    }

    /**
     * Same rules as the long adapter, narrowed to int: "12.9" truncates to 12 through BigDecimal.
     */
    private static class IntNullAdapter extends TypeAdapter<Integer> {

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_DOCUMENT:
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                case BOOLEAN:
                    //将Boolean或空当成0
                    in.skipValue();
                    return 0;
                case NULL:
                    in.nextNull();
                    return 0;
                case STRING:
                    String s = in.nextString();
                    if (s == null) {
                        return 0;
                    }
                    if ("".equals(s)) {
                        return 0;
                    }
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        try {
                            return new BigDecimal(s).intValue();
                        } catch (NumberFormatException e2) {
                            return 0;
                        }
                    }

                // A fraction such as 3.7 fails nextInt and is read again with nextDouble, then
                // cast, giving 3.
                case NUMBER:
                    try {
                        return in.nextInt();
                    } catch (NumberFormatException e) {
                        return (int) in.nextDouble();
                    }
                default:
                    in.skipValue();
                    return 0;
            }
        }
    }

    /**
     * Same defaults as the long adapter, but numbers are read directly as double with no fallback.
     */
    private static class DoubleNullAdapter extends TypeAdapter<Double> {

        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            out.value(value);
        }

        @Override
        public Double read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_DOCUMENT:
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                case BOOLEAN:
                    //将Boolean或空当成0
                    in.skipValue();
                    return 0.0D;
                case NULL:
                    in.nextNull();
                    return 0.0D;
                // Strings parse with Double.parseDouble, with BigDecimal as a second try; empty or
                // unparsable text gives 0.0.
                case STRING:
                    String s = in.nextString();
                    if (s == null) {
                        return 0.0D;
                    }
                    if ("".equals(s)) {
                        return 0.0D;
                    }
                    try {
                        return Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        try {
                            return new BigDecimal(s).doubleValue();
                        } catch (NumberFormatException e2) {
                            return 0.0D;
                        }
                    }
                case NUMBER:
                    return in.nextDouble();
                default:
                    in.skipValue();
                    return 0.0D;
            }
        }
    }

    /**
     * Same rules as the double adapter, with the result narrowed to float.
     */
    private static class FloatNullAdapter extends TypeAdapter<Float> {

        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }

        @Override
        public Float read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                case BEGIN_OBJECT:
                case END_DOCUMENT:
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                case BOOLEAN:
                    //将Boolean或空当成0
                    in.skipValue();
                    return 0.0F;
                case NULL:
                    in.nextNull();
                    return 0.0F;
                case STRING:
                    String s = in.nextString();
                    if (s == null) {
                        return 0.0F;
                    }
                    if ("".equals(s)) {
                        return 0.0F;
                    }
                    try {
                        return Float.parseFloat(s);
                    } catch (NumberFormatException e) {
                        try {
                            return new BigDecimal(s).floatValue();
                        } catch (NumberFormatException e2) {
                            return 0.0F;
                        }
                    }
                case NUMBER:
                    // Read as double and narrowed, so precision beyond what float holds is
                    // dropped.
                    return (float) in.nextDouble();
                default:
                    in.skipValue();
                    return 0.0F;
            }
        }
    }

    /**
     * Turns a response envelope of code, msg and data into a CjResult, parsing data only when
     * result.isSuccess() holds, so for a failed code data stays unset. The element type comes from
     * the first type argument of typeOfT, which therefore must be parameterized, as in
     * CjResult<User>.
     */
    private static class BaseResultTypeAdapter implements JsonDeserializer<CjResult> {

        @Override
        public CjResult deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
            CjResult result = new CjResult<>();
            // code, msg and data are read with get and used directly, so all three must be present
            // in the object.
            JsonObject jsonObject = json.getAsJsonObject();
            result.setCode(jsonObject.get("code").getAsString());
            result.setMsg(jsonObject.get("msg").getAsString());
            JsonElement jsonElement = jsonObject.get("data");

            // Arrays and objects are serialized back to text and parsed again through the shared
            // gson: for CjResult<User>, an object in data becomes a User.
            if (jsonElement.isJsonArray() && !jsonElement.isJsonNull()) {
                String jsonData = jsonElement.toString();
                if (result.isSuccess()) {
                    result.setData(fromJsonArray(jsonData, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]));
                }
            } else if (jsonElement.isJsonObject() && !jsonElement.isJsonNull()) {
                String jsonData = jsonElement.toString();
                if (result.isSuccess()) {
                    result.setData(fromJson(jsonData, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]));
                }
            } else if (jsonElement.isJsonPrimitive() && !jsonElement.isJsonNull()) {
                // Primitive data is stored as its own Boolean, Number or String without using the
                // type argument; a JSON null in data matches no branch and leaves data unset.
                if (result.isSuccess()) {
                    JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                    if (jsonPrimitive.isBoolean()) {
                        result.setData(jsonPrimitive.getAsBoolean());
                    } else if (jsonPrimitive.isNumber()) {
                        result.setData(jsonPrimitive.getAsNumber());
                    } else if (jsonPrimitive.isString()) {
                        result.setData(jsonPrimitive.getAsString());
                    }
                }
            }
            return result;
        }
    }

    /**
     * 判断两个 json 是否相等
     *
     * @param json1 json 字串
     * @param json2 json 字串
     * @return 两者的 MD5 相同时返回 true
     */
    public static boolean equalJson(String json1, String json2) {
        // Compares MD5 digests of the raw text, so this is text equality: the same JSON with a
        // different key order or spacing gives false.
        String md5_1 = MD5.md5(json1);
        String md5_2 = MD5.md5(json2);
        return md5_1.equals(md5_2);
    }

}
