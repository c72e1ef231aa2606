package com.example.totomohiro.hnstudy.entity.event;

/**
 * An EventBus message of the course page: 1 details tab, 2 catalog tab, 100 pull to refresh.
 */
public class HomeEventBean {

    private int type;

    public HomeEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
