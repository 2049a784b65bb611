/*
 * Declares two monster entity types in a deferred register, which OccMod attaches to the mod bus.
 * Listeners on the mod bus then queue each entity class's init during common setup and hand each
 * type its attribute set. The attribute event calls VERGIL.get() and VERGIL_2.get(), so it relies
 * on the register having already created both types.
 */
package com.zenraria.occ.init;

import com.zenraria.occ.entity.Vergil2Entity;
import com.zenraria.occ.entity.VergilEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OccModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "occ");
	/**
	 * Both builders share the same settings. They receive velocity updates, have a tracking range
	 * of 64, use an update interval of 3, and are built from the entity constructor on the client
	 * as well. They also take the float arguments 0.6 and 1.8.
	 */
	public static final RegistryObject<EntityType<VergilEntity>> VERGIL = register("vergil",
			EntityType.Builder.<VergilEntity>m_20704_(VergilEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VergilEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Vergil2Entity>> VERGIL_2 = register("vergil_2",
			EntityType.Builder.<Vergil2Entity>m_20704_(Vergil2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Vergil2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured by the supplier and finished with its registry name only when
		// the register fires. The type is therefore created during registration, not when the
		// class loads.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both init calls run through enqueueWork, so they happen on the main thread after the
		// parallel setup work. They run in this order.
		event.enqueueWork(() -> {
			VergilEntity.init();
			Vergil2Entity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each entity's attribute builder is finished before it is put, which gives one supplier
		// per type. A type with no put here would have no attributes.
		event.put(VERGIL.get(), VergilEntity.createAttributes().m_22265_());
		event.put(VERGIL_2.get(), Vergil2Entity.createAttributes().m_22265_());
	}
}
