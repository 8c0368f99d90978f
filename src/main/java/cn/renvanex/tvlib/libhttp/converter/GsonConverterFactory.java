package cn.renvanex.tvlib.libhttp.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonConverterFactory {
	private final Gson gson;
	
	public GsonConverterFactory(GsonBuilder builder) {
		this.gson = builder.create();
	}
	
	/**
	 * Reads the body as UTF-8 JSON. Reading fails with IOException, parsing with a
	 * RuntimeException (JsonParseException), so the caller can tell the two apart.
	 */
	public Object convert(ResponseBody body, Type type) throws IOException {
		String json = new String(body.bytes(), "UTF-8");
		return gson.fromJson(json, type);
	}
}
