/*
 * Runs a three-hit area attack for an entity holding the YAMATO item, gated on the canjc player
 * variable. When canjc is not above zero, it sets canjc to 240 and stores a target point in the
 * x_value, y_value and z_value player variables. It then plays the cutsfx sound, runs a particle
 * command at the target, and registers server tick handlers that strike at ticks 15, 30 and 45.
 * Each strike reads the stored target when it fires, so the retargets at ticks 15 and 30 decide
 * where later strikes land. Every handler counts END phases of server ticks, acts once its count
 * reaches its wait, and then unregisters itself.
 */
package com.zenraria.occ.procedures;

import com.zenraria.occ.init.OccModItems;
import com.zenraria.occ.network.OccModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class JudgementCutProcedureProcedure {
	/**
	 * Here x, y and z only place the sound; the target comes from entity. Every handler below
	 * captures entity and reads its capability again at the moment it fires.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The gate passes when canjc is zero or below, for example 0, and fails at 240, the value
		// set just below. If the entity lacks the capability, orElse reads a fresh PlayerVariables
		// instead. Nothing in this procedure lowers canjc, so a later call passes only once other
		// code brings it down.
		if (!((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).canjc > 0)) {
			// A non-living entity is tested with ItemStack.f_41583_ in place of its m_21205_
			// stack, so the attack needs a LivingEntity whose m_21205_ item is YAMATO.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == OccModItems.YAMATO.get()) {
				{
					// canjc is written before anything else, so a second call made during the same
					// attack already fails the gate above.
					double _setval = 240;
					// Each write goes through ifPresent, so an entity without the capability
					// stores nothing and later reads fall back to a fresh PlayerVariables. Each
					// field write also calls syncPlayerVariables on its own.
					entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canjc = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// x_value is the x of the block position that the ClipContext trace returns.
					// The trace starts at m_20299_(1f), its end is built from m_20252_(1f) and a
					// factor of 10, and it uses block outlines with fluids ignored. Being a block
					// coordinate, the stored value is a whole number.
					double _setval = entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_();
					entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.x_value = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// y_value is not traced: it is m_20186_() plus 2, so with m_20186_() at 64 the
					// target height is 66, whatever block the trace hit.
					double _setval = entity.m_20186_() + 2;
					entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.y_value = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// z_value runs the same trace again instead of reusing the one above, and
					// takes the z of its block position.
					double _setval = entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_();
					entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.z_value = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound plays at the x, y, z passed into execute, not at the stored target.
				// The m_5776_ check picks m_5594_, with a null first argument, or m_7785_. A world
				// that is not a Level plays nothing.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")), SoundSource.MASTER, 0.4f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")), SoundSource.MASTER,
								0.4f, 1, false);
					}
				}
				// The command runs only on a ServerLevel. Its CommandSourceStack is placed at the
				// stored target with permission level 4, so ~ ~ ~ resolves to x_value, y_value,
				// z_value read back from the capability rather than from the locals above.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(
									(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
									(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
									(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value), Vec2.f_82462_,
									_level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"particle wom:antitheus_blackhole_end ~ ~ ~ 0 0 0 0 1");
				// First cut: after 15 ticks, damage everything around the targeted spot
				{
					// Anonymous one-shot timer: start stores the wait, registers with
					// MinecraftForge.EVENT_BUS and then stores the world that run reads through
					// this.world.
					new Object() {
						private int ticks = 0;
						// waitTicks is a float compared against the int counter. With a wait of
						// 15, the comparison first passes on the 15th counted tick.
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// ServerTickEvent arrives in a START and an END phase, and counting
							// only END gives one step per server tick.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// The test is >= and run unregisters the handler, so run happens
								// once; without the unregister it would repeat on every later
								// tick.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// First strike, at tick 15. The second cut's retarget also fires at tick
						// 15, and its handler is registered after this one. This strike reads
						// whatever target the capability holds when it runs.
						private void run() {
							// Standard particle syntax: spread 0.5 on each axis, speed 0 and count
							// 25, from the same kind of positioned source as the opening effect.
							if (world instanceof ServerLevel _level)
								_level.m_142572_().m_129892_().m_82117_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
												Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
										"particle wom:katana_sheathed_cut ~ ~ ~ 0.5 0.5 0.5 0 25");
							{
								// The box is the target point grown by 3 on every side, a 6 by 6
								// by 6 cube. The filter takes only living entities other than the
								// caster.
								List<Entity> _entfound = this.world.m_6443_(Entity.class,
										new AABB(new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
												(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
												(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
												new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
												.m_82400_(3),
										e -> e != entity && e instanceof LivingEntity).stream().sorted(new Object() {
											// The helper object builds a comparator that orders
											// entities by m_20238_ against the target point,
											// smallest first.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
											}
										}.compareDistOf((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
												(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
												(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
										.collect(Collectors.toList());
								// Sorting only sets the order in which hits land, and every entity
								// in the list takes one. Example: with target (10, 66, -4), a mob
								// at (11, 66, -4) is hit before one at (12, 66, -6).
								for (Entity entityiterator : _entfound) {
									// Each entity takes DamageSource.f_19318_ with amount 5. The e
									// != entity filter keeps the caster out of the list.
									entityiterator.m_6469_(DamageSource.f_19318_, 5);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 15);
				}
				// Second cut: retarget after 15 ticks, then strike 15 ticks later
				{
					// Second cut, waiting 15 ticks. At tick 15 it retargets and replays the sound
					// and opening particles. It then registers an inner handler that strikes 15
					// counted ticks later, at tick 30.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Retarget with the same trace and y offset as in execute, now taken from
						// entity's state at tick 15. This overwrites the values the first strike
						// used.
						private void run() {
							{
								double _setval = entity.f_19853_
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_();
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.x_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.m_20186_() + 2;
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.y_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.f_19853_
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_();
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.z_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The sound again uses the x, y, z captured from execute's parameters,
							// so it plays at the original spot and not at the new target.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")),
											SoundSource.MASTER, 0.4f, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")),
											SoundSource.MASTER, 0.4f, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_142572_().m_129892_().m_82117_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
												Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
										"particle wom:antitheus_blackhole_end ~ ~ ~ 0 0 0 0 1");
							{
								// The inner handler starts its own count at zero when registered
								// at tick 15. Its wait of 15 lands on tick 30 of the whole attack,
								// the same tick the third cut retargets.
								new Object() {
									private int ticks = 0;
									private float waitTicks;
									private LevelAccessor world;

									public void start(LevelAccessor world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Second strike: same particles, box and 5 damage as the
									// first, around the target chosen at tick 15.
									private void run() {
										if (world instanceof ServerLevel _level)
											_level.m_142572_().m_129892_().m_82117_(
													new CommandSourceStack(CommandSource.f_80164_,
															new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OccModVariables.PlayerVariables())).y_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OccModVariables.PlayerVariables())).z_value),
															Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
													"particle wom:katana_sheathed_cut ~ ~ ~ 0.5 0.5 0.5 0 25");
										{
											// Same box as the first strike. With target (10, 66,
											// -4) it spans x 7 to 13, y 63 to 69 and z -7 to -1,
											// and the filter keeps living entities other than the
											// caster.
											List<Entity> _entfound = this.world.m_6443_(Entity.class,
													new AABB(new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
															new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
															.m_82400_(3),
													e -> e != entity && e instanceof LivingEntity).stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
														}
													}.compareDistOf((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
													.collect(Collectors.toList());
											for (Entity entityiterator : _entfound) {
												entityiterator.m_6469_(DamageSource.f_19318_, 5);
											}
										}
										// The inner handler removes itself here, and the outer one
										// goes right after scheduling it, so after tick 30 only
										// the third cut's handlers stay registered.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 15);
							}
							// The outer handler unregisters right after scheduling the inner one,
							// so its retarget runs once even though its counter stays at or above
							// 15.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 15);
				}
				// Third cut: retarget after 30 ticks, then strike 15 ticks later
				{
					// Third cut. It retargets at tick 30 and strikes at tick 45. Tick 30 is also
					// when the second strike fires and reads x/y/z, so this handler runs at LOW
					// priority, after that strike.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent(priority = EventPriority.LOW)
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Tick 30 retarget, with the same trace and y offset as before, taken from
						// entity's state at that tick.
						private void run() {
							{
								double _setval = entity.f_19853_
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_();
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.x_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.m_20186_() + 2;
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.y_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = entity.f_19853_
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_();
								entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.z_value = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")),
											SoundSource.MASTER, 0.4f, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("occ:cutsfx")),
											SoundSource.MASTER, 0.4f, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_142572_().m_129892_().m_82117_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
														(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
												Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
										"particle wom:antitheus_blackhole_end ~ ~ ~ 0 0 0 0 1");
							{
								// The inner handler runs at default priority and is registered at
								// tick 30. Its 15 counted ticks put the last strike at tick 45,
								// around the tick 30 target.
								new Object() {
									private int ticks = 0;
									private float waitTicks;
									private LevelAccessor world;

									public void start(LevelAccessor world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										if (world instanceof ServerLevel _level)
											_level.m_142572_().m_129892_().m_82117_(
													new CommandSourceStack(CommandSource.f_80164_,
															new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OccModVariables.PlayerVariables())).y_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new OccModVariables.PlayerVariables())).z_value),
															Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
													"particle wom:katana_sheathed_cut ~ ~ ~ 0.5 0.5 0.5 0 25");
										{
											// The third strike box is built from whatever x_value,
											// y_value and z_value hold at tick 45. This procedure
											// writes them last at tick 30.
											List<Entity> _entfound = this.world.m_6443_(Entity.class,
													new AABB(new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value),
															new Vec3((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
																	(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
															.m_82400_(3),
													e -> e != entity && e instanceof LivingEntity).stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
														}
													}.compareDistOf((entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).x_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).y_value,
															(entity.getCapability(OccModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OccModVariables.PlayerVariables())).z_value))
													.collect(Collectors.toList());
											// Third round of 5 per entity. An entity that stays
											// inside all three boxes is hit three times, with
											// amounts summing to 15.
											for (Entity entityiterator : _entfound) {
												entityiterator.m_6469_(DamageSource.f_19318_, 5);
											}
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 15);
							}
							// The outer handler ends after its single run at tick 30; the inner
							// one ends itself at tick 45, closing the attack.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 30);
				}
			}
		}
	}
}
