/*
 * Event object carrying the AppColumnsBean being dragged, set and read through one getter-setter
 * pair.
 */
package com.teldevel.bean;

public class ColumnSortEvent {
    AppColumnsBean dragBean;

    public AppColumnsBean getDragBean() {
        return dragBean;
    }

    public void setDragBean(AppColumnsBean dragBean) {
        this.dragBean = dragBean;
    }
}
