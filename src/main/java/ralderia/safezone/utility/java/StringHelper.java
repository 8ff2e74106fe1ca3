/*
 * Colours text for chat: toRainbow puts one formatting code before each character, cycling through
 * seven colours from red to light purple, so the eighth character starts again at red.
 */
package ralderia.safezone.utility.java;

import net.minecraft.util.text.TextFormatting;

public class StringHelper
{
    private static TextFormatting[] rainbow = { TextFormatting.RED, TextFormatting.GOLD, TextFormatting.YELLOW, TextFormatting.GREEN, TextFormatting.AQUA, TextFormatting.BLUE, TextFormatting.LIGHT_PURPLE };

    // Each character is preceded by the next colour of the rainbow
    public static String toRainbow(String text)
    {
        String result = "";

        for(int i = 0; i < text.length(); i++)
        {
            result += rainbow[i % rainbow.length].toString() + text.charAt(i);
        }

        return result;
    }
}
