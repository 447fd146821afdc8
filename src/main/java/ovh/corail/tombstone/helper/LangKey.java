/*
 * Names every translation key the mod uses as an enum constant and builds chat components from it.
 * The constructor derives each key once from the constant's name; the getText overloads wrap it in
 * a translatable component with the given arguments and an optional style or formatting, and the
 * send methods hand the result to the player as a system message. asCommandException turns the
 * same text into a brigadier command error.
 */
package ovh.corail.tombstone.helper;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;

/**
 * The mod's texts. The key is "tombstone." + the constant's first word + "." + the rest, in lower
 * case: MESSAGE_SET_ALIGNMENT is tombstone.message.set_alignment.
 */
public enum LangKey {
    ITEM_SCROLL_BUFF_USE2,
    MESSAGE_ANCIENT_ITEM,
    MESSAGE_AREA_BUFF,
    MESSAGE_BRING_BACK_TO_LIFE,
    MESSAGE_CANT_APPLY_EFFECT,
    MESSAGE_CANT_PRAY,
    MESSAGE_CANT_REVIVE_FAMILIAR,
    MESSAGE_COMBINE_IN_INVENTORY,
    MESSAGE_DARKNESS,
    MESSAGE_DECREASE_OF,
    MESSAGE_DISABLED,
    MESSAGE_DISPEL_BAD_OMEN,
    MESSAGE_DYEABLE,
    MESSAGE_ENCHANTED_ITEM,
    MESSAGE_ENCHANT_FISHING_ROD_SUCCESS,
    MESSAGE_ENCHANT_ITEM_ALREADY_ENCHANTED,
    MESSAGE_ENCHANT_ITEM_NOT_ALLOWED,
    MESSAGE_ENCHANT_ITEM_NO_SOUL,
    MESSAGE_ENCHANT_WITH_OFFHAND,
    MESSAGE_ENGRAVABLE,
    MESSAGE_EXORCISM,
    MESSAGE_FREE_SOUL_FAILED,
    MESSAGE_FREE_SOUL_SUCCESS,
    MESSAGE_GIFT_FAILED,
    MESSAGE_GIFT_SUCCESS,
    MESSAGE_INCREASE_OF,
    MESSAGE_INVALID_VALUE,
    MESSAGE_LIGHT,
    MESSAGE_NEUTRAL,
    MESSAGE_PLAYER_ALIGNMENT,
    MESSAGE_POSITIVE_INTEGER,
    MESSAGE_PRAYER_OF_UNDEAD,
    MESSAGE_PRAY_OF_EMPATHY,
    MESSAGE_PRAY_OF_PROTECTION_SUCCESS,
    MESSAGE_RESET_ANKH_FAILED,
    MESSAGE_RESET_ANKH_SUCCESS,
    MESSAGE_RESET_PERKS,
    MESSAGE_SET_ALIGNMENT,
    MESSAGE_SHOW_ALIGNMENT,
    MESSAGE_SPELL_CAST_AROUND,
    MESSAGE_SPELL_CAST_ON_TARGET,
    MESSAGE_SPELL_CAST_ON_YOU,
    MESSAGE_SUMMON_FAMILIAR,
    MESSAGE_SUMMON_GRAVE_GUARDIAN_FAILED,
    MESSAGE_SUMMON_GRAVE_GUARDIAN_SUCCESS,
    MESSAGE_TRADE_IMPROVED_FAILED,
    MESSAGE_TRADE_IMPROVED_SUCCESS,
    MESSAGE_USEABLE_ON_ALLY,
    MESSAGE_YOUR_ALIGNMENT,
    MESSAGE_YOUR_FAMILIAR,
    MESSAGE_YOUR_KNOWLEDGE,
    /**
     * The name is split at the first underscore only, so this key is
     * tombstone.no.familiar_to_revive; every constant needs at least one underscore, because
     * without one indexOf returns -1 and substring throws.
     */
    NO_FAMILIAR_TO_REVIVE,
    TOOLTIP_BETA,
    TOOLTIP_MORE_INFO;

    private final String key;

    LangKey() {
        // Locale.ROOT keeps the lower-casing the same on every system, so keys don't change with
        // the machine's language settings.
        String lowerName = name().toLowerCase(Locale.ROOT);
        int split = lowerName.indexOf('_');
        this.key = "tombstone." + lowerName.substring(0, split) + "." + lowerName.substring(split + 1);
    }

    public MutableComponent getText(Object... args) {
        // The arguments fill the translation's placeholders in the order given.
        return Component.m_237110_(key, args);
    }

    public MutableComponent getText(Style style, Object... args) {
        return getText(args).m_130948_(style);
    }

    public MutableComponent getText(ChatFormatting format, Object... args) {
        return getText(args).m_130940_(format);
    }

    public void sendMessage(Player player, Object... args) {
        sendSystemMessage(player, getText(args));
    }

    public void sendMessage(Player player, Style style, Object... args) {
        sendSystemMessage(player, getText(args), style);
    }

    public void sendSpecialMessage(Player player, Object... args) {
        // Sends through the styled sendMessage with StyleType.MESSAGE_SPECIAL as the style.
        sendMessage(player, StyleType.MESSAGE_SPECIAL, args);
    }

    public CommandSyntaxException asCommandException() {
        // Each call builds a new exception type and exception; the text is built with no
        // arguments, so the key it uses should need none.
        return new SimpleCommandExceptionType(getText()).create();
    }

    public static void sendSystemMessage(Player player, Component message) {
        player.m_213846_(message);
    }

    public static void sendSystemMessage(Player player, Component message, Style style) {
        sendSystemMessage(player, message.m_6881_().m_6270_(style));
    }
}
