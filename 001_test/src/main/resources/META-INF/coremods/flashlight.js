// Chunk rendering reads block light through BlockDisplayReaderOverride, which gives the flashlight's blocks full light.
var Opcodes = Java.type('org.objectweb.asm.Opcodes');
var MethodInsnNode = Java.type('org.objectweb.asm.tree.MethodInsnNode');

function initializeCoreMod() {
    return {
        'block_light': {
            'target': {
                'type': 'METHOD',
                'class': 'net.minecraft.client.renderer.WorldRenderer',
                'methodName': 'func_228420_a_',
                'methodDesc': '(Lnet/minecraft/world/IBlockDisplayReader;Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/BlockPos;)I'
            },
            'transformer': function (method) {
                var instructions = method.instructions.toArray();
                for (var i = 0; i < instructions.length; i++) {
                    var insn = instructions[i];
                    if (insn.getOpcode() == Opcodes.INVOKEINTERFACE && insn.owner == 'net/minecraft/world/IBlockDisplayReader' && insn.name == 'func_226658_a_') {
                        method.instructions.set(insn, new MethodInsnNode(Opcodes.INVOKESTATIC, 'com/pelreno/test/core/BlockDisplayReaderOverride', 'getLightFor',
                            '(Lnet/minecraft/world/IBlockDisplayReader;Lnet/minecraft/world/LightType;Lnet/minecraft/util/math/BlockPos;)I', false));
                    }
                }
                return method;
            }
        }
    };
}
