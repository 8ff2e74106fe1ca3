// Stand-in for Minecraft's dedicated server: loads the mods on the class path by their annotations,
// runs console lines against one World and saves its data when it stops. It is not the game.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinecraftServer implements ICommandSender {
	public final Map<String, ICommand> commands = new HashMap<String, ICommand>();
	private final Map<Class<?>, List<Method>> subscribers = new HashMap<Class<?>, List<Method>>();
	private final World world;
	private final PrintStream out;
	private BlockPos position = new BlockPos(0, 0, 0);
	private int level = 4;

	public MinecraftServer(File folder, PrintStream out) throws Exception {
		this.world = new World(folder);
		this.out = out;
		I18n.table.setProperty("commands.generic.num.invalid", "'%s' is not a valid number");
		ClassLoader loader = MinecraftServer.class.getClassLoader();
		for(Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements();) {
			Path root = Paths.get(roots.nextElement().toURI());
			for(Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toArray(Path[]::new)) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				load(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
	}

	private void load(Class<?> type) throws Exception {
		Mod mod = type.getAnnotation(Mod.class);
		if(mod != null) {
			I18n.table.load(new InputStreamReader(type.getClassLoader().getResourceAsStream("assets/" + mod.modid() + "/lang/en_us.lang"), StandardCharsets.UTF_8));
			Object instance = type.newInstance();
			for(Method method : type.getMethods()) {
				if(method.isAnnotationPresent(Mod.EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] { FMLServerStartingEvent.class })) {
					method.invoke(instance, new FMLServerStartingEvent(this));
				}
			}
		}
		if(type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
			for(Method method : type.getMethods()) {
				if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
					subscribers.computeIfAbsent(method.getParameterTypes()[0], key -> new ArrayList<Method>()).add(method);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(new File(args.length > 0 ? args[0] : "world"), System.out);
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	// Runs console lines until "stop" or the end of input, then saves the World's data.
	public void run(BufferedReader in) throws Exception {
		for(String line; (line = in.readLine()) != null;) {
			String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
			if(words[0].equals("stop")) {
				break;
			}
			execute(words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		world.getPerWorldStorage().save();
	}

	private void execute(String name, String[] args) throws Exception {
		if(name.equals("tp")) {
			position = new BlockPos(Integer.parseInt(args[0]), 0, Integer.parseInt(args[1]));
		}
		else if(name.equals("op")) {
			level = Integer.parseInt(args[0]);
		}
		else if(name.equals("attack")) {
			LivingAttackEvent event = post(new LivingAttackEvent(entity(args), Float.parseFloat(args[2])));
			out.println("cancelled: " + event.isCanceled() + ", amount: " + event.getAmount());
		}
		else if(name.equals("hurt")) {
			LivingHurtEvent event = post(new LivingHurtEvent(entity(args), Float.parseFloat(args[2])));
			out.println("cancelled: " + event.isCanceled() + ", amount: " + event.getAmount());
		}
		else if(name.equals("tab") && commands.containsKey(args[0])) {
			List<String> completions = commands.get(args[0]).func_184883_a(this, this, Arrays.copyOfRange(args, 1, args.length), position);
			if(completions != null) {
				completions.forEach(out::println);
			}
		}
		else if(!commands.containsKey(name)) {
			out.println("Unknown command");
		}
		else if(!commands.get(name).func_184882_a(this, this)) {
			out.println("You do not have permission to use this command");
		}
		else {
			try {
				commands.get(name).func_184881_a(this, this, args);
			}
			catch(WrongUsageException e) {
				out.println("Usage: " + I18n.func_74838_a(e.getMessage()));
			}
			catch(CommandException e) {
				func_145747_a(new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
			}
		}
	}

	private EntityLivingBase entity(String[] args) {
		return new EntityLivingBase(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]));
	}

	private <T> T post(T event) throws Exception {
		// Only methods whose parameter type is exactly the event's class are called, each even
		// after a cancel; Forge also delivers to handlers of a superclass event and skips canceled
		// events for handlers that do not ask for them.
		for(Method method : subscribers.getOrDefault(event.getClass(), new ArrayList<Method>())) {
			method.invoke(null, event);
		}
		return event;
	}

	@Override
	public boolean func_70003_b(int level, String command) {
		// The game's server console may always run any command; here the level set by op decides,
		// and it starts at 4.
		return this.level >= level;
	}

	@Override
	public World func_130014_f_() {
		return world;
	}

	@Override
	public BlockPos func_180425_c() {
		// The game's server always reports the origin as its position; here tp moves it, and
		// commands see that position.
		return position;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		out.println(component.func_150260_c());
	}
}
