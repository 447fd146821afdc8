/*
 * A hostile mob that keeps a home position and a trailing cape. Its goals put the ranged attack at
 * priority 2, ahead of StayNearHome at 3, which reads the home through getHomePos and resets it
 * through resetHomePos. Targets come from HurtByTargetGoal and from nearby Mob instances that
 * EntityHelper::isEnemy accepts. Each call to m_8119_ runs the parent's logic first, then
 * moveCloak, which updates the previous and current cape coordinates and the bob value. The home
 * is set to the mob's current dimension and block the first time it is asked for, and it is saved
 * only once set.
 */
package ovh.corail.tombstone.entity;

import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.entity.ai.StayNearHome;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.registry.ModEntities;

/**
 * An undead that guards the place it was summoned at: it stays near that home and bites the
 * hostile creatures around from afar. Its cape trails behind it like a player's.
 */
public class GraveGuardian extends Monster implements RangedAttackMob {
    /**
     * Each coordinate has a previous and a current value, so a reader can blend between them. Both
     * start at 0, so for a mob standing more than 10 blocks from the origin the first moveCloak
     * call snaps the cape straight onto the body.
     */
    public double xCloakO, yCloakO, zCloakO, xCloak, yCloak, zCloak;
    public float oBob, bob;
    /**
     * Stays null until first requested or loaded from a tag; m_7380_ writes nothing while it is
     * null.
     */
    @Nullable
    private GlobalPos homePos = null;

    public GraveGuardian(EntityType<? extends GraveGuardian> type, Level level) {
        super(type, level);
        m_21530_();
    }

    @SuppressWarnings("unused")
    public GraveGuardian(PlayMessages.SpawnEntity packet, Level level) {
        this(ModEntities.grave_guardian, level);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new FloatGoal(this));
        // Uses speed modifier 1 and an attack interval of 40 ticks, with a radius of 12 blocks;
        // each shot goes through m_6504_.
        f_21345_.m_25352_(2, new RangedAttackGoal(this, 1D, 40, 12F));
        // Priority 3 is lower than the attack's 2, so when both want the MOVE flag the attack
        // wins. The method references let the goal read the home lazily and reset it to where the
        // mob stands.
        f_21345_.m_25352_(3, new StayNearHome<>(this, GraveGuardian::getHomePos, GraveGuardian::resetHomePos, 1D));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Among nearby Mob instances, only those EntityHelper::isEnemy accepts are candidates. The
        // 10 is the random interval between searches, and true requires the target to be seen.
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, EntityHelper::isEnemy));
    }

    /**
     * The ranged attack is a spectral bite on the target.
     */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        Helper.castSpectralBite(this, target, 2, true);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after the parent update, so the cape follows the position just reached.
        moveCloak();
    }

    /**
     * The cape lags a quarter of the way behind the body each tick, and snaps back past 10 blocks;
     * the bob follows the horizontal speed on the ground.
     */
    private void moveCloak() {
        xCloakO = xCloak;
        yCloakO = yCloak;
        zCloakO = zCloak;
        xCloak = trail(xCloak, m_20185_());
        yCloak = trail(yCloak, m_20186_());
        zCloak = trail(zCloak, m_20189_());
        oBob = bob;
        // Horizontal distance between the current x/z and f_19854_/f_19856_, capped at 0.1, and 0
        // whenever m_20096_ is false. For example, a move of 0.05 on x and 0 on z gives 0.05.
        float speed = m_20096_() ? (float) Math.min(0.1D, Math.hypot(m_20185_() - f_19854_, m_20189_() - f_19856_)) : 0F;
        // Eases bob 40% of the way toward speed on each call. Starting from 0 toward 0.1, it gives
        // 0.04, then 0.064, then 0.0784.
        bob += (speed - bob) * 0.4F;
    }

    private static double trail(double cloak, double body) {
        double delta = body - cloak;
        // Worked example: with the cape at 0 and the body at 4, successive calls give 1, then
        // 1.75, then 2.3125. A gap of 12 returns the body position at once.
        return Math.abs(delta) > 10D ? body : cloak + delta * 0.25D;
    }

    public GlobalPos getHomePos() {
        // Filling the home lazily here means getHomePos never returns null.
        if (homePos == null) {
            resetHomePos();
        }
        return homePos;
    }

    public void resetHomePos() {
        // Overwrites any saved home. StayNearHome calls this when the home lies in another
        // dimension or no path to it is found.
        homePos = GlobalPos.m_122643_(m_9236_().m_46472_(), m_20183_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Nothing is written while no home is set, so a reloaded guardian without one picks a
        // fresh home on first request.
        if (homePos != null) {
            NBTStackHelper.setLocation(tag, "home_position", new Location(homePos));
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        Location location = NBTStackHelper.getLocation(tag, "home_position");
        // A location that isOrigin reports is skipped, leaving homePos as it was; a home stored at
        // the origin is therefore replaced on first use.
        if (!location.isOrigin()) {
            homePos = location.asGlobalPos();
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public boolean m_6785_(double distance) {
        // Returns false whatever distance is passed.
        return false;
    }

    public static AttributeSupplier buildAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40D)
                .m_22268_(Attributes.f_22277_, 24D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22284_, 4D)
                .m_22265_();
    }
}
