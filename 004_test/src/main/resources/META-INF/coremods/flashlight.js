// Chunk rendering reads block light through BlockDisplayReaderOverride, which gives the flashlight's blocks full light;
// entities are drawn with the light that EntityRendererManagerOverride gives: full block light on those blocks and for the player.
var Opcodes = Java.type('org.objectweb.asm.Opcodes');
var InsnList = Java.type('org.objectweb.asm.tree.InsnList');
var InsnNode = Java.type('org.objectweb.asm.tree.InsnNode');
var VarInsnNode = Java.type('org.objectweb.asm.tree.VarInsnNode');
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
        },
        'entity_light': {
            'target': {
                'type': 'METHOD',
                'class': 'net.minecraft.client.renderer.entity.EntityRendererManager',
                'methodName': 'func_229085_a_',
                'methodDesc': '(Lnet/minecraft/entity/Entity;F)I'
            },
            'transformer': function (method) {
                var instructions = new InsnList();
                instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
                instructions.add(new VarInsnNode(Opcodes.ALOAD, 1));
                instructions.add(new VarInsnNode(Opcodes.FLOAD, 2));
                instructions.add(new MethodInsnNode(Opcodes.INVOKESTATIC, 'com/pelreno/test/core/EntityRendererManagerOverride', 'getPackedLight',
                    '(Lnet/minecraft/client/renderer/entity/EntityRendererManager;Lnet/minecraft/entity/Entity;F)I', false));
                instructions.add(new InsnNode(Opcodes.IRETURN));
                method.instructions.insert(instructions);
                return method;
            }
        }
    };
}
