/*
 * Wraps an ArrayList of CourseInfo items, which stays null until setList is called.
 */
package com.teldevel.bean;

import java.util.ArrayList;

public class ZhuanlanListResult {
    ArrayList<CourseInfo> list ;

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CourseInfo> list) {
        this.list = list;
    }
}
