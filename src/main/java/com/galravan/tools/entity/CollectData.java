package com.galravan.tools.entity;

/**
 * 收藏实体类：保存在 "collect" 里的一项，JSON 为 {"name": 工具名}
 */
public class CollectData {
    /**
     * 工具名
     */
    public String name;

    public CollectData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
