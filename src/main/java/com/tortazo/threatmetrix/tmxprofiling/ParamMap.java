package com.tortazo.threatmetrix.tmxprofiling;

import java.util.LinkedHashMap;

/**
 * Request parameters by name, kept in the order they were put.
 */
public class ParamMap extends LinkedHashMap<String, String> {
}
