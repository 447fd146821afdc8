/*
 * Client side of the proxy: getClientWorld and getClientPlayer read from Minecraft.m_91087_(), and
 * produceParticleCasting queues a Casting. The constructor hooks onClientTick on the game event
 * bus, and it redraws every queued casting each tick. A casting stays queued until its caster
 * fails m_6084_ or its stop predicate returns true. registerModListeners must be called with the
 * mod bus to add the renderer, tooltip image and item colour registrations; ModTombstone does so.
 */
package ovh.corail.tombstone;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.combine.ClientTooltipCombineCraft;
import ovh.corail.tombstone.combine.ClientTooltipCombineUpgrade;
import ovh.corail.tombstone.combine.ClientTooltipSimple;
import ovh.corail.tombstone.combine.TooltipCombineCraft;
import ovh.corail.tombstone.combine.TooltipCombineUpgrade;
import ovh.corail.tombstone.combine.TooltipDyeable;
import ovh.corail.tombstone.combine.TooltipEngravable;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.item.CastingType;
import ovh.corail.tombstone.item.ItemMagicScroll;
import ovh.corail.tombstone.registry.ModEntities;
import ovh.corail.tombstone.registry.ModItems;
import ovh.corail.tombstone.render.GraveGuardianRenderer;

/**
 * The client side: the local level and player, the casting particles drawn each client tick, and
 * the client registrations (renderer, tooltip images, item colours).
 */
public final class ClientProxy implements IProxy {
    /**
     * Copy-on-write so that onClientTick can remove entries while iterating: the loop walks a
     * snapshot, where an ordinary ArrayList would throw ConcurrentModificationException.
     */
    private final List<Casting> castings = new CopyOnWriteArrayList<>();

    /**
     * speed scales how fast the ring turns, and stop is tested on the caster once per tick.
     */
    private record Casting(double speed, int color, LivingEntity caster, Predicate<LivingEntity> stop) {}

    public ClientProxy() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.ClientTickEvent.class, this::onClientTick);
    }

    public void registerModListeners(IEventBus modBus) {
        modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, event -> event.registerEntityRenderer(ModEntities.grave_guardian, GraveGuardianRenderer::new));
        modBus.addListener(EventPriority.NORMAL, false, RegisterClientTooltipComponentFactoriesEvent.class, event -> {
            event.register(TooltipCombineCraft.class, ClientTooltipCombineCraft::new);
            event.register(TooltipCombineUpgrade.class, ClientTooltipCombineUpgrade::new);
            event.register(TooltipDyeable.class, ClientTooltipSimple::new);
            event.register(TooltipEngravable.class, ClientTooltipSimple::new);
        });
        modBus.addListener(EventPriority.NORMAL, false, RegisterColorHandlersEvent.Item.class, event -> {
            event.register(ModItems.easter_egg::getColor, ModItems.easter_egg);
            event.register((stack, tint) -> ((ItemMagicScroll) ModItems.magic_scroll).getColor(stack, tint), ModItems.magic_scroll);
        });
    }

    @Override
    public Optional<Level> getClientWorld() {
        // Optional.ofNullable turns an absent f_91073_ into an empty Optional instead of null.
        return Optional.ofNullable(Minecraft.m_91087_().f_91073_);
    }

    @Override
    @Nullable
    public Player getClientPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }

    @Override
    public void produceParticleCasting(double speed, int color, LivingEntity caster, Predicate<LivingEntity> stop) {
        castings.add(new Casting(speed, color, caster, stop));
    }

    @Override
    public void produceParticleCasting(CastingType castingType, LivingEntity caster, Predicate<LivingEntity> stop) {
        // Uses a fixed speed of 1; only the colour comes from the casting type.
        produceParticleCasting(1D, castingType.getColor(), caster, stop);
    }

    private void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires in both the START and END phases; keeping only END draws once per tick
        // instead of twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        for (Casting casting : castings) {
            LivingEntity caster = casting.caster;
            // Removing here drops the casting for good, so a caster that qualifies again needs a
            // new produceParticleCasting call.
            if (!caster.m_6084_() || casting.stop.test(caster)) {
                castings.remove(casting);
                continue;
            }
            // Converted each tick into three floats, which become the last three arguments of
            // m_7106_.
            float[] rgb = Helper.getRGBColor3F(casting.color);
            // a ring of four particles turning around the caster
            double angle = caster.f_19797_ * 0.3D * casting.speed;
            for (int i = 0; i < 4; i++) {
                // Worked example: speed 1 and f_19797_ 10 give an angle of 3.0 rad, so the four
                // particles sit at 3.0, 4.57, 6.14 and 7.71 rad, a quarter turn apart. Each is
                // offset by 0.8 times the cosine and sine on m_20185_ and m_20189_, and by 1 on
                // m_20186_.
                double a = angle + i * Math.PI / 2D;
                caster.m_9236_().m_7106_(ParticleTypes.f_123811_, caster.m_20185_() + Math.cos(a) * 0.8D, caster.m_20186_() + 1D, caster.m_20189_() + Math.sin(a) * 0.8D, rgb[0], rgb[1], rgb[2]);
            }
        }
    }
}
