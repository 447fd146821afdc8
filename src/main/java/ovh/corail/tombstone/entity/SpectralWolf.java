/*
 * An Animal subclass that lives for a limited number of ticks, may belong to a player and keeps to
 * a home position. Its goals tie these together: StayNearHome reads and moves the home through
 * getHomePos and resetHomePos, the owner goals look up the owner through getOwner, and the
 * player-retaliation goal runs only while no owner is set. On the server, each tick compares
 * f_19797_ with lifetime and calls m_146870_ once the limit is reached. Lifetime, home and owner
 * UUID are written to the entity tag and read back from it. Most remaining overrides return
 * constants, and m_7301_ filters out effects that EffectHelper marks as harmful.
 */
package ovh.corail.tombstone.entity;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.entity.ai.OwnerHurtByTargetGoal;
import ovh.corail.tombstone.entity.ai.OwnerHurtTargetGoal;
import ovh.corail.tombstone.entity.ai.StayNearHome;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEntities;

public final class SpectralWolf extends Animal {
    /**
     * Null until getHomePos first needs it or a saved non-origin location is loaded; StayNearHome
     * reads it only through getHomePos, which fills it in on demand.
     */
    @Nullable
    private GlobalPos homePos = null;
    /**
     * Id of the owning player's GameProfile, or null for an unowned wolf; it is stored as an id so
     * it can be saved and resolved again in whatever level the wolf is in.
     */
    @Nullable
    private UUID ownerId = null;
    /**
     * An absolute threshold compared against f_19797_ in m_8119_, not a countdown; the default is
     * ten minutes converted by TimeHelper.
     */
    private int lifetime = TimeHelper.tickFromMinute(10);

    public SpectralWolf(EntityType<? extends SpectralWolf> type, Level world) {
        super(type, world);
        m_274367_(1F);
        m_21553_(false);
    }

    /**
     * Used on the spawn-packet path; the packet's contents are not read, and the wolf is built
     * with the registered spectral_wolf type.
     */
    @SuppressWarnings("unused")
    public SpectralWolf(PlayMessages.SpawnEntity packet, Level world) {
        this(ModEntities.spectral_wolf, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1D, true));
        // Shares priority 4 with the leap goal; the method references give the goal the lazily
        // created home and a way to move it to the wolf's current position.
        f_21345_.m_25352_(4, new StayNearHome<>(this, SpectralWolf::getHomePos, SpectralWolf::resetHomePos, 0.8D));
        f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1D));
        f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        // The owner comes later (spawn helper, saved data): the owner's goals act once it is set.
        f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this) {
            @Override
            protected Optional<Player> getOwner() {
                // Delegates to the wolf's own lookup, so the goal sees owner changes made after it
                // was registered.
                return SpectralWolf.this.getOwner();
            }
        });
        f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this) {
            @Override
            protected Optional<Player> getOwner() {
                return SpectralWolf.this.getOwner();
            }
        });
        f_21346_.m_25352_(3, new HurtByTargetGoal(this, Player.class) {
            @Override
            public boolean m_8036_() {
                // ownerId is checked first, so super.m_8036_ is never consulted for an owned wolf
                // and only unowned wolves strike back at players that hurt them.
                return ownerId == null && super.m_8036_();
            }
        });
        // Priority 7 makes this the last target choice: any Mob accepted by EntityHelper::isEnemy,
        // after owner-related and retaliation targets.
        f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, true, EntityHelper::isEnemy));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("lifetime", this.lifetime);
        // The home is written only when set; an unset home is rebuilt from the current position
        // the next time getHomePos is called.
        if (this.homePos != null) {
            NBTStackHelper.setLocation(tag, "home_position", new Location(this.homePos));
        }
        NBTStackHelper.setUUID(tag, "owner_id", ownerId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // 99 matches any numeric tag type
        if (tag.m_128425_("lifetime", 99)) {
            setLifetime(tag.m_128451_("lifetime"));
        } else if (tag.m_128425_("remaining_time", 99)) {
            setLifetime(tag.m_128451_("remaining_time"));
        }
        Location loc = NBTStackHelper.getLocation(tag, "home_position");
        // A location for which isOrigin() is true counts as no home, so homePos stays null and
        // getHomePos rebuilds it lazily.
        if (!loc.isOrigin()) this.homePos = loc.asGlobalPos();
        // An empty Optional from the tag leaves the wolf unowned, which enables the
        // player-retaliation goal again.
        this.ownerId = NBTStackHelper.getUUID(tag, "owner_id").orElse(null);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs only when m_5776_() is false. For example, with lifetime 600, m_146870_ is called
        // on the tick where f_19797_ reaches 600.
        if (!this.m_9236_().m_5776_()) {
            // TimeHelper.atInterval limits the m_5634_(1) call to one-second intervals, and it
            // happens only while m_6084_() holds.
            if (m_6084_() && TimeHelper.atInterval(this.m_9236_(), TimeHelper.tickFromSecond(1))) {
                m_5634_(1);
            }
            if (this.f_19797_ >= this.lifetime) {
                m_146870_();
            }
        }
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader reader) {
        // Blocks in tag f_13080_ get 5, every other block gets 0.
        return reader.m_8055_(pos).m_204336_(BlockTags.f_13080_) ? 5F : 0F;
    }

    public GlobalPos getHomePos() {
        // Lazy creation: the first caller fixes the home at the wolf's position and dimension at
        // that moment.
        if (this.homePos == null) resetHomePos();
        return this.homePos;
    }

    public void resetHomePos() {
        // Uses the current level's dimension key and block position, so each call moves the home
        // to wherever the wolf stands now.
        this.homePos = GlobalPos.m_122643_(this.m_9236_().m_46472_(), m_20183_());
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    /**
     * Raises the absolute threshold (lifetime 600 plus 200 gives 800), then calls m_21153_ with
     * m_21233_().
     */
    public void increaseLifetime(int amount) {
        setLifetime(this.lifetime + amount);
        m_21153_(m_21233_());
    }

    public void setOwner(@Nullable Player player) {
        // A null player clears the owner; otherwise the owner is stored as the id of the player's
        // GameProfile.
        this.ownerId = Optional.ofNullable(player).map(Player::m_36316_).map(GameProfile::getId).orElse(null);
    }

    public Optional<Player> getOwner() {
        // Resolved by id in the wolf's current level on every call; if the lookup yields null,
        // Optional.map returns empty, so callers must handle a missing owner even when ownerId is
        // set.
        return Optional.ofNullable(this.ownerId).map(id -> this.m_9236_().m_46003_(id));
    }

    public boolean isOwner(Player player) {
        // False for an unowned wolf; the comparison is by profile id, not by Player instance.
        return ownerId != null && ownerId.equals(player.m_36316_().getId());
    }

    // never despawns
    @Override
    public void m_6043_() {}

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public boolean m_142079_() {
        return false;
    }

    /**
     * damage methods
     **/

    // no fall damage
    @Override
    public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
        return false;
    }

    // never loses air
    @Override
    protected int m_7302_(int air) {
        return air;
    }

    protected boolean m_6125_() {
        return false;
    }

    // no extra death loot
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Keeps the super check and also rejects any effect whose m_19544_()
        // EffectHelper.isHarmful reports as harmful.
        return super.m_7301_(effect) && !EffectHelper.isHarmful(effect.m_19544_());
    }

    /**
     * other functions
     **/

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    public boolean m_20177_(Player player) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        return null;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) {
        // Scales f_20378_ by 0.8, so a value of 1.0 gives 0.8.
        return size.f_20378_ * 0.8F;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The attribute value is cast to int before use; the 5D from buildAttributes passes 5, and
        // a value of 5.9 would also pass 5.
        boolean hurt = entity.m_6469_(m_269291_().m_269333_(this), (int) m_21133_(Attributes.f_22281_));
        if (hurt) {
            // Called only when the target accepted the damage.
            m_19970_(this, entity);
        }
        return hurt;
    }

    public float getTailAngle() {
        return 1.5393804F;
    }

    @Override
    public boolean m_7848_(Animal animal) {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1F);
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12619_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12618_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12621_;
    }

    @Override
    protected float m_6121_() {
        return 0.4F;
    }

    public static AttributeSupplier buildAttributes() {
        // Starts from the Monster.m_33035_() builder and overrides its values; the 5D set for
        // f_22281_ is the value m_7327_ reads.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 30D)
                .m_22268_(Attributes.f_22276_, 30D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 0.3D)
                .m_22268_(Attributes.f_22278_, 1D)
                .m_22268_(Attributes.f_22281_, 5D)
                .m_22268_(Attributes.f_22284_, 2D)
                .m_22265_();
    }
}
