/*
 * Static helpers for command handlers. parsePosition turns two coordinate arguments into a
 * Position, either absolute or relative to the sender. addChatMessage sends coloured text to the
 * sender. getCommandPath builds a slash-prefixed command string.
 */
package ralderia.safezone.utility.command;

import ralderia.safezone.utility.geometry.Position;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandHelper
{
    // Coordinates starting with "~" are relative to the sender's position
    public static Position parsePosition(ICommandSender sender, String text1, String text2) throws NumberInvalidException
    {
        int positionX;
        int positionZ;

        // A bare "~" gives the sender's own coordinate and "~5" adds 5, so with the sender at 100,
        // "~5" yields 105 and "~-3" yields 97, while a plain "5" yields 5.
        if(text1.startsWith("~"))
        {
            String argument = text1.substring(1);

            int addend = 0;
            // An empty remainder means no offset, because a bare "~" leaves nothing to parse.
            if(!argument.isEmpty())
            {
                addend = CommandBase.func_175755_a(argument);
            }
            positionX = sender.func_180425_c().func_177958_n() + addend;
        }
        else
        {
            positionX = CommandBase.func_175755_a(text1);
        }

        // The second argument follows the same rules, measured against the sender's other
        // coordinate.
        if(text2.startsWith("~"))
        {
            String argument = text2.substring(1);

            int addend = 0;
            if(!argument.isEmpty())
            {
                addend = CommandBase.func_175755_a(argument);
            }
            positionZ = sender.func_180425_c().func_177952_p() + addend;
        }
        else
        {
            positionZ = CommandBase.func_175755_a(text2);
        }

        return new Position(positionX, positionZ);
    }

    public static void addChatMessage(ICommandSender sender, String text, TextFormatting color, boolean translate)
    {
        ITextComponent component;

        // When translate is true, the text is used as a translation key rather than shown
        // literally.
        if(translate)
        {
            component = new TextComponentTranslation(text);
        }
        else
        {
            component = new TextComponentString(text);
        }

        // The colour is set on the component's style before sending, so the whole message carries
        // it.
        component.func_150256_b().func_150238_a(color);

        sender.func_145747_a(component);
    }

    public static String getCommandPath(ICommand command, String... subCommands)
    {
        // If func_71517_b returns "zone" and the sub-commands are "add" and "home", the result is
        // "/zone add home"; with no sub-commands it is just "/zone".
        String path = "/" + command.func_71517_b();

        for(String subCommand : subCommands)
        {
            path += " " + subCommand;
        }

        return path;
    }
}
