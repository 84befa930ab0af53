package com.pelreno.test.core;

import com.pelreno.test.client.ClientLighting;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.LightType;

public class BlockDisplayReaderOverride {
    // Blocks lit by the flashlight report full light; everything else uses the world's light engine
    public static int getLightFor(IBlockDisplayReader instance,LightType lightTypeIn, BlockPos blockPosIn){
        // run is checked first, so leftover entries give no light while off; 15 is returned for
        // every LightType, sky included.
        if(ClientLighting.run&&ClientLighting.lightedBlocks.contains(blockPosIn)){
            return 15;
        }else{
            return instance.func_225524_e_().func_215569_a(lightTypeIn).func_215611_b(blockPosIn);
        }
    }
}
