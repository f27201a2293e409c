/*
 * Walks the tick marks of a RulerView.UnitScale from zero up to a pixel limit, reusing one Tick
 * that each next() call overwrites, so callers read it before advancing. unitType 0 steps a
 * quarter unit with every fourth tick full length; unitType 1 steps a tenth with every tenth full
 * and every fifth at 0.75.
 */
package com.galravan.tools.ui.widget;

import java.util.Iterator;

public class RulerTickIterator implements Iterator<RulerView.UnitScale.Tick> {
    public final RulerView.UnitScale ruler;
    public int index;
    public final int limit;
    public final RulerView.UnitScale.Tick tick;

    public RulerTickIterator(RulerView.UnitScale ruler, int limit) {
        this.ruler = ruler;
        this.limit = limit;
        this.index = 0;
        this.tick = ruler.new Tick();
    }

    @Override
    public boolean hasNext() {
        float scale = currentScale();
        // A tick whose truncated pixel position equals the limit is still produced.
        return (int) (ruler.getPixelsPerUnit() * scale) <= limit;
    }

    @Override
    public RulerView.UnitScale.Tick next() {
        tick.value = currentScale();
        tick.position = (int) (ruler.getPixelsPerUnit() * currentScale());
        tick.fraction = ruler.unitType == 0 ? (index % 4 == 0 ? 1.0f : index % 2 == 0 ? 0.75f : 0.5f) : ruler.unitType == 1 ? (index % 10 == 0 ? 1.0f : index % 5 == 0 ? 0.75f : 0.5f) : 0.0f;
        index++;
        return tick;
    }

    public final float currentScale() {
        return index * (ruler.unitType == 0 ? 0.25f :
                ruler.unitType == 1 ? 0.1f : 0.0f);
    }

    @Override
    public void remove() {
    }
}
