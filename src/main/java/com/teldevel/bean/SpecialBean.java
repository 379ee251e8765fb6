package com.teldevel.bean;

import java.io.Serializable;

/**
 * 专题列表项中的专题（只作为类型传递）。
 */
public class SpecialBean implements Serializable {
}
