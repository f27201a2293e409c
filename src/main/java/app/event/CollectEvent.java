package app.event;

import com.galravan.tools.entity.CollectData;

/**
 * 收藏了一个工具：由收藏菜单以粘性事件发出，收藏页收到后重读列表。
 */
public final class CollectEvent {
    /**
     * The entry just added.
     */
    public final CollectData collect;

    public CollectEvent(CollectData collect) {
        this.collect = collect;
    }
}
