// Stand-in for the Paper API's BeaconEffectEvent.
package com.destroystokyo.paper.event.block;

import org.bukkit.block.Block;

/**
 * Holds only the block; Paper's event also carries player and effect.
 */
public class BeaconEffectEvent {
    private final Block block;
    public BeaconEffectEvent(Block block) {
        this.block = block;
    }
    public Block getBlock() {
        return block;
    }
}
